/* Bridge (androidx.paging, R8-renamed; obfuscated-names.md: Y3 = androidx.paging): PagingData. */
package Y3

typealias IntercomRenderer = androidx.paging.PagingData<Any>
