/*
 * Hands every caller the same DataCenterSerializer.INSTANCE object, typed as a
 * kotlinx.serialization KSerializer.
 */
package app.core.initialisation;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class DataCenterCompanion {

    @NotNull
    public final KSerializer serializer() {
        return DataCenterSerializer.INSTANCE;
    }
    
}
