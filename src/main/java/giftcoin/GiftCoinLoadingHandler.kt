package giftcoin

/** The gift-coins request is running: the shared loading dialog shows (handlers.LoadingHandler). */
typealias GiftCoinLoadingHandler = handlers.LoadingHandler
