/*
 * Names the two kinds RewardDetail.voucherType can take: QR and VOUCHER.
 */
package com.garlelio.customer.domain.feature.gift.model

enum class VoucherType {
    QR, VOUCHER
}
