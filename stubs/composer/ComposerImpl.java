/*
 * Bridge (Jetpack Compose runtime, not a stand-in): javac cannot read the runtime's own ComposerImpl
 * class file ("bad class file ... undeclared type variable"), so decompiled Java that took its
 * composer as ComposerImpl and called it by R8's names uses this Java-visible wrapper instead
 * (`new ComposerImpl(composer)`). It is the Composer it wraps (every Composer call is handed on)
 * and adds the R8-named members, mapped as n0/ComposerNames.kt maps them for Kotlin.
 */
package composer;

import androidx.compose.runtime.*;
import androidx.compose.runtime.tooling.CompositionData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ComposerImpl implements Composer {
    private final Composer composer;

    // Unlike the runtime's own ComposerImpl, which keeps a composition's slot table and group
    // state itself, this one keeps no composition state: it only takes a Composer that already
    // exists and hands every call on to it.
    public ComposerImpl(Composer composer) {
        // A wrapper passed in is unwrapped, and its field never holds another wrapper, so this
        // field never holds one either and each call passes through a single layer, however often
        // a composer is wrapped again.
        this.composer = composer instanceof ComposerImpl ? ((ComposerImpl) composer).composer : composer;
    }

    /** skipping */
    public boolean C() { return composer.getSkipping(); }
    /** skipToGroupEnd() */
    public void S() { composer.skipToGroupEnd(); }
    /** startReplaceGroup(key) */
    public void Y(int key) { composer.startReplaceGroup(key); }
    /** end(isNode): endNode() for a node, else the end of the open (replace) group. */
    public void p(boolean isNode) { if (isNode) composer.endNode(); else composer.endReplaceGroup(); }
    /** rememberedValue() */
    public Object M() { return composer.rememberedValue(); }
    /** updateRememberedValue(value) */
    public void j0(Object value) { composer.updateRememberedValue(value); }
    /** changed(Object) */
    public boolean g(Object value) { return composer.changed(value); }
    /** changedInstance(Object) */
    public boolean i(Object value) { return composer.changedInstance(value); }
    /** changed(boolean) */
    public boolean h(boolean value) { return composer.changed(value); }
    /** changed(int) */
    public boolean e(int value) { return composer.changed(value); }
    /** changed(float) */
    public boolean d(float value) { return composer.changed(value); }
    /** changed(long) */
    public boolean f(long value) { return composer.changed(value); }
    /** consume(local) */
    public <T> T k(CompositionLocal<T> local) { return composer.consume(local); }
    /** startReusableNode() */
    public void c0() { composer.startReusableNode(); }
    /** createNode(factory) */
    public void l(Function0 factory) { composer.createNode(factory); }
    /** useNode() */
    public void m0() { composer.useNode(); }
    /** shouldExecute(parametersChanged, flags) (R8 shows the arguments swapped). */
    public boolean P(int flags, boolean parametersChanged) { return composer.shouldExecute(parametersChanged, flags); }
    /** currentCompositionLocalMap */
    public CompositionLocalMap m() { return composer.getCurrentCompositionLocalMap(); }
    /** endRestartGroup() */
    public ScopeUpdateScope t() { return composer.endRestartGroup(); }

    @Override public Applier<?> getApplier() { return composer.getApplier(); }
    @Override public boolean getInserting() { return composer.getInserting(); }
    @Override public boolean getSkipping() { return composer.getSkipping(); }
    @Override public boolean getDefaultsInvalid() { return composer.getDefaultsInvalid(); }
    @Override public RecomposeScope getRecomposeScope() { return composer.getRecomposeScope(); }
    @Override public Object getRecomposeScopeIdentity() { return composer.getRecomposeScopeIdentity(); }
    @Override public int getCompoundKeyHash() { return composer.getCompoundKeyHash(); }
    @Override public long getCompositeKeyHashCode() { return composer.getCompositeKeyHashCode(); }
    @Override public void startReplaceableGroup(int a0) { composer.startReplaceableGroup(a0); }
    @Override public void endReplaceableGroup() { composer.endReplaceableGroup(); }
    @Override public void startReplaceGroup(int a0) { composer.startReplaceGroup(a0); }
    @Override public void endReplaceGroup() { composer.endReplaceGroup(); }
    @Override public void startMovableGroup(int a0, Object a1) { composer.startMovableGroup(a0, a1); }
    @Override public void endMovableGroup() { composer.endMovableGroup(); }
    @Override public void startDefaults() { composer.startDefaults(); }
    @Override public void endDefaults() { composer.endDefaults(); }
    @Override public Composer startRestartGroup(int a0) { return composer.startRestartGroup(a0); }
    @Override public ScopeUpdateScope endRestartGroup() { return composer.endRestartGroup(); }
    @Override public void insertMovableContent(MovableContent<?> a0, Object a1) { composer.insertMovableContent(a0, a1); }
    @Override public void insertMovableContentReferences(java.util.List<kotlin.Pair<MovableContentStateReference, MovableContentStateReference>> a0) { composer.insertMovableContentReferences(a0); }
    @Override public void sourceInformation(String a0) { composer.sourceInformation(a0); }
    @Override public void sourceInformationMarkerStart(int a0, String a1) { composer.sourceInformationMarkerStart(a0, a1); }
    @Override public void sourceInformationMarkerEnd() { composer.sourceInformationMarkerEnd(); }
    @Override public void skipToGroupEnd() { composer.skipToGroupEnd(); }
    @Override public void deactivateToEndGroup(boolean a0) { composer.deactivateToEndGroup(a0); }
    @Override public void skipCurrentGroup() { composer.skipCurrentGroup(); }
    @Override public void startNode() { composer.startNode(); }
    @Override public void startReusableNode() { composer.startReusableNode(); }
    @Override public <T> void createNode(Function0<? extends T> a0) { composer.createNode(a0); }
    @Override public void useNode() { composer.useNode(); }
    @Override public void endNode() { composer.endNode(); }
    @Override public void startReusableGroup(int a0, Object a1) { composer.startReusableGroup(a0, a1); }
    @Override public void endReusableGroup() { composer.endReusableGroup(); }
    @Override public void disableReusing() { composer.disableReusing(); }
    @Override public void enableReusing() { composer.enableReusing(); }
    @Override public int getCurrentMarker() { return composer.getCurrentMarker(); }
    @Override public void endToMarker(int a0) { composer.endToMarker(a0); }
    @Override public <V, T> void apply(V a0, Function2<? super T, ? super V, kotlin.Unit> a1) { composer.apply(a0, a1); }
    @Override public Object joinKey(Object a0, Object a1) { return composer.joinKey(a0, a1); }
    @Override public Object rememberedValue() { return composer.rememberedValue(); }
    @Override public void updateRememberedValue(Object a0) { composer.updateRememberedValue(a0); }
    @Override public boolean changed(Object a0) { return composer.changed(a0); }
    @Override public boolean changed(boolean a0) { return composer.changed(a0); }
    @Override public boolean changed(char a0) { return composer.changed(a0); }
    @Override public boolean changed(byte a0) { return composer.changed(a0); }
    @Override public boolean changed(short a0) { return composer.changed(a0); }
    @Override public boolean changed(int a0) { return composer.changed(a0); }
    @Override public boolean changed(float a0) { return composer.changed(a0); }
    @Override public boolean changed(long a0) { return composer.changed(a0); }
    @Override public boolean changed(double a0) { return composer.changed(a0); }
    @Override public boolean changedInstance(Object a0) { return composer.changedInstance(a0); }
    @Override public void recordUsed(RecomposeScope a0) { composer.recordUsed(a0); }
    @Override public boolean shouldExecute(boolean a0, int a1) { return composer.shouldExecute(a0, a1); }
    @Override public void recordSideEffect(Function0<kotlin.Unit> a0) { composer.recordSideEffect(a0); }
    @Override public CompositionLocalMap getCurrentCompositionLocalMap() { return composer.getCurrentCompositionLocalMap(); }
    @Override public <T> T consume(CompositionLocal<T> a0) { return composer.consume(a0); }
    @Override public void startProviders(ProvidedValue<?>[] a0) { composer.startProviders(a0); }
    @Override public void endProviders() { composer.endProviders(); }
    @Override public void startProvider(ProvidedValue<?> a0) { composer.startProvider(a0); }
    @Override public void endProvider() { composer.endProvider(); }
    @Override public CompositionData getCompositionData() { return composer.getCompositionData(); }
    @Override public void collectParameterInformation() { composer.collectParameterInformation(); }
    @Override public CompositionContext buildContext() { return composer.buildContext(); }
    @Override public kotlin.coroutines.CoroutineContext getApplyCoroutineContext() { return composer.getApplyCoroutineContext(); }
    @Override public ControlledComposition getComposition() { return composer.getComposition(); }
    @Override public void disableSourceInformation() { composer.disableSourceInformation(); }
}
