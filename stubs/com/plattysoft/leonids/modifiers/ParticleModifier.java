// Small working replacement for Leonids' particle modifiers: changes one particle view
// according to the time since the particle was emitted.
package com.plattysoft.leonids.modifiers;

import android.view.View;

public interface ParticleModifier {
    /** Applies the change to particle at millis after emission. */
    void apply(View particle, long millis);
}
