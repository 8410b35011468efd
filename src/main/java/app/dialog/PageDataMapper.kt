/*
 * Rebuilds a page wrapper with a transformed body and copies every status and paging field
 * unchanged. mapList maps each element and treats a null body as empty, so its result body is
 * never null. mapBody hands the whole body to transform through an unchecked cast.
 */
package app.dialog

import com.evnevo.app.data.BTPageDataWrapper

object PageDataMapper {
    fun <T, R> mapList(
        dataWrapper: BTPageDataWrapper<List<T>>,
        transform: (T) -> R
    ): BTPageDataWrapper<List<R>> {
        return BTPageDataWrapper(
            isSuccess = dataWrapper.isSuccess,
            code = dataWrapper.code,
            title = dataWrapper.title,
            message = dataWrapper.message,
            body = dataWrapper.body.orEmpty().map(transform),
            total = dataWrapper.total,
            page = dataWrapper.page,
            perPage = dataWrapper.perPage,
            lastPage = dataWrapper.lastPage
        )
    }

    // 如果 body 不是 List，可用這個版本
    fun <T, R> mapBody(
        dataWrapper: BTPageDataWrapper<T>,
        transform: (T) -> R
    ): BTPageDataWrapper<R> {
        return BTPageDataWrapper(
            isSuccess = dataWrapper.isSuccess,
            code = dataWrapper.code,
            title = dataWrapper.title,
            message = dataWrapper.message,
            body = transform(dataWrapper.body as T),
            total = dataWrapper.total,
            page = dataWrapper.page,
            perPage = dataWrapper.perPage,
            lastPage = dataWrapper.lastPage
        )
    }
}
