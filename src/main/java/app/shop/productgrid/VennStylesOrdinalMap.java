/*
 * Builds, once at class load, a table that maps each VennStyles ordinal to a dense case number
 * from 1 to 20 for the twenty listed constants. Constants not listed keep 0. ProductCellContent
 * switches on raw ordinal() instead, so its case labels do not come from this table.
 */
package app.shop.productgrid;

import com.dorravex.model.theme.VennStyles;

public abstract class VennStylesOrdinalMap {
    public static final int[] $SwitchMap$com$dorravex$model$theme$VennStyles;

    static {
        // Sized from values(), so every ordinal of the loaded VennStyles is a valid index,
        // including constants not listed below.
        int[] mapping = new int[VennStyles.values().length];
        try {
            // Each store sits in its own try block. If a constant is missing from VennStyles at
            // run time, NoSuchFieldError is swallowed, that slot stays 0 and the remaining slots
            // still fill in. For example, if Lagrange has ordinal 3, mapping[3] becomes 1.
            mapping[VennStyles.Lagrange.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[VennStyles.Bayes.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[VennStyles.Laplace.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[VennStyles.Cardano.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[VennStyles.Fibonacci.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[VennStyles.Lovelace.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[VennStyles.Tao.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[VennStyles.Fourier.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[VennStyles.Hypatia.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[VennStyles.Archimedes.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[VennStyles.Euler.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[VennStyles.Pythagoras.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[VennStyles.Gauss.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[VennStyles.Markov.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[VennStyles.Turing.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[VennStyles.Newton.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[VennStyles.Einstein.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[VennStyles.Copernicus.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[VennStyles.Germain.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[VennStyles.SuperCell.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        // The table is published only after every slot is written.
        $SwitchMap$com$dorravex$model$theme$VennStyles = mapping;
    }
}
