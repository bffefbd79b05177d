/*
 * The injector view of the fragment component that HiltBaseFragment casts generatedComponent() to before it reads the
 * application component (Hilt's generated injector interface for the blog category sheet); the
 * fragment component (app.config.ApplicationComponent) implements it.
 */
package app.blog2;

public interface FragmentComponent {
}
