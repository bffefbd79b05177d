/*
 * Hands out ImagePreferenceContext objects. create returns one shared factory, held in a nested
 * holder class so that it is built on first use. get and newInstance build a fresh, unshared
 * instance on every call.
 */
package com.dorravex.model.shared;

import dagger.internal.Factory;

public final class ImagePreferenceContext_Factory implements Factory<ImagePreferenceContext> {

    public static final class InstanceHolder {
        static final ImagePreferenceContext_Factory INSTANCE = new ImagePreferenceContext_Factory();

        private InstanceHolder() {
        }
    }

    public static ImagePreferenceContext_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ImagePreferenceContext newInstance() {
        return new ImagePreferenceContext();
    }

    @Override // dagger.internal.Factory
    public ImagePreferenceContext get() {
        return newInstance();
    }
}
