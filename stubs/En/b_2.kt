/* Bridge (RxJava 2, not a stand-in): `En.b_2` = io.reactivex.disposables.Disposable. */
package En

typealias b_2 = io.reactivex.disposables.Disposable
