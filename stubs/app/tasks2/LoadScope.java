/* Stand-in (Google Play services measurement client settings; its internals are not reachable as public API from Java). Written from its one caller, app/tasks2/TaskRunnable.java, with only the members it uses. */
package app.tasks2;

public final class LoadScope {
    private LoadScope() {
    }

    /** Milliseconds before a client retries a failed connection. */
    public static final Setting reconnectDelay = new Setting(60000L);

    public static final class Setting {
        private final Object value;

        Setting(Object value) {
            this.value = value;
        }

        /** The setting's value; the argument is the override the caller passes (null: none). */
        public Object get(Object override) {
            return override != null ? override : value;
        }
    }
}
