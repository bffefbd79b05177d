/*
 * Maps each close cross style to its JSON string: normal, small or none.
 */
package com.dorravex.model.vlayout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Define o estilo de exibição da cruz (X) de fechar. */
@Serializable
public enum class VennCrossStyle {
    /** Renderiza a cruz (X) no tamanho padrão. */
    @SerialName("normal")
    NORMAL,

    /** Renderiza a cruz (X) compacta. */
    @SerialName("small")
    SMALL,

    /** Não renderiza a cruz (X). */
    @SerialName("none")
    NONE,
    /**
     * The semicolon closes the entry list, and no members follow it.
     */
    ;
    companion object {
        @JvmStatic
        fun createSerializer(): kotlinx.serialization.KSerializer<*> = serializer()
    }
}
