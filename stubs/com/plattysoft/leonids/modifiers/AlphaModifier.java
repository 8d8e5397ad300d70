// Small working replacement for Leonids' AlphaModifier: alpha (0-255) goes linearly from
// initialValue to finalValue between startMillis and endMillis.
package com.plattysoft.leonids.modifiers;

import android.view.View;

public class AlphaModifier implements ParticleModifier {
    private final int initialValue, finalValue;
    private final long startMillis, endMillis;

    public AlphaModifier(int initialValue, int finalValue, long startMillis, long endMillis) {
        this.initialValue = initialValue;
        this.finalValue = finalValue;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

    @Override
    public void apply(View particle, long millis) {
        if (millis < startMillis) return;
        float f = millis >= endMillis ? 1f : (millis - startMillis) / (float) (endMillis - startMillis);
        particle.setAlpha((initialValue + (finalValue - initialValue) * f) / 255f);
    }
}
