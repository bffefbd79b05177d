/*
 * The app-wide dependency the blog category sheet (app.blog2.BlogCategoryFragment) gets injected,
 * written from its one caller (HiltBaseFragment's injection through
 * AppComponent2.fragmentDependencyProvider). Nothing reads a member of it, so it has none; what it
 * held in the app is not known from the tree (a guess: one shared instance per app).
 */
package app.dependencies

class FragmentDependency
