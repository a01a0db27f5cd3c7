/*
 * Wraps Compose modifier building behind the code's own names. Padding and toggleable calls go
 * through Modifiers and are rewrapped as Element or UiModifier. Scope padding goes to PaddingKt,
 * and materialize goes to ComposedModifierKt. Several other names are aliases that forward to one
 * of these.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.ComposedModifierKt;

/** Modifier factories under the code's names (padding, materialize, toggleable). */
public final class ModifierKt {
    /** The launcher that ActivityLauncher (unreached copy, no callers) calls; nothing sets it. */
    public static ActivityLaunchHandler activityLaunchHandler;

    public static UiModifier padding(Element m, float horizontal, float vertical) {
        return new UiModifier(Modifiers.padding(m, horizontal, vertical));
    }

    /** padding(start, top, end, bottom); the mask marks the sides left at their default 0. */
    public static Element padding(Element m, float start, float top, float end, float bottom, int mask) {
        return new Element(Modifiers.padding(m, start, top, end, bottom));
    }

    public static Element withPadding(Element m, float horizontal, float vertical) {
        // Same as padding(m, horizontal, vertical); the UiModifier result is handed back typed as
        // an Element.
        return padding(m, horizontal, vertical);
    }

    /** padding(innerPadding) with the screen's scaffold padding. */
    public static UiModifier inScope(Element m, LayoutScope scope) {
        // The scope's real value is what PaddingKt.padding reads, and the result is rewrapped so
        // callers keep the UiModifier type.
        return new UiModifier(PaddingKt.padding(m, scope.real));
    }

    public static UiModifier materialize(Composer composer, Element m) {
        // materializeModifier takes the underlying composer, so composer.real is passed rather
        // than the wrapper.
        return new UiModifier(ComposedModifierKt.materializeModifier(composer.real, m));
    }

    public static Element padded(Composer composer, Element m) {
        // padded, collectNodes and resolveModifier each only materialize m and add no padding of
        // their own.
        return materialize(composer, m);
    }

    public static Element collectNodes(Composer composer, Element m) {
        return materialize(composer, m);
    }

    public static Element resolveModifier(Composer composer, Element m) {
        return materialize(composer, m);
    }

    public static Element toggleable(Element m, boolean value, Factory onToggle) {
        // Wraps Modifiers.toggleable's result so the chain stays an Element, with onToggle passed
        // through as is.
        return new Element(Modifiers.toggleable(m, value, onToggle));
    }

    public static Element paddingWithDefaults(Element m, float start, float top, float end, float bottom, int mask) {
        return padding(m, start, top, end, bottom, mask);
    }

    public static Element paddingAll(Element m, float all) {
        // The one value goes in as both the horizontal and the vertical argument, so paddingAll(m,
        // 8) calls Modifiers.padding(m, 8, 8).
        return new Element(Modifiers.padding(m, all, all));
    }

    public static Element paddingSymmetric(Element m, float horizontal, float vertical) {
        return padding(m, horizontal, vertical);
    }
}
