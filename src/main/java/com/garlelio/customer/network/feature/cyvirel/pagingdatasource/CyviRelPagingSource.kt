package com.garlelio.customer.network.feature.cyvirel.pagingdatasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import api.CollectPayApi
import network.unwrap

/**
 * Pages of the customer's vouchers: kind 0 reads my-rewards, any other kind reads vouchers. Pages
 * are numbered from 1; the last page is the one the server's meta names as total_pages.
 */
class CyviRelPagingSource<T : Any>(
    private val api: CollectPayApi,
    private val kind: Int
) : PagingSource<Int, T>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        val page = params.key ?: 1
        return try {
            val body = when (kind) {
                0 -> api.getMyRewards(page, params.loadSize).unwrap().data
                else -> api.getVouchers(page, params.loadSize).unwrap().data
            }
            @Suppress("UNCHECKED_CAST")
            val items = body?.data.orEmpty().filterNotNull() as List<T>
            val totalPages = body?.pageMeta?.totalPage ?: page
            LoadResult.Page(
                data = items,
                prevKey = if (page > 1) page - 1 else null,
                nextKey = if (page < totalPages && items.isNotEmpty()) page + 1 else null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, T>): Int? =
        state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.let { it.prevKey?.plus(1) ?: it.nextKey?.minus(1) }
        }
}
