// Small working replacement for Leonids' ScaleModifier: scale goes linearly from
// initialValue to finalValue between startMillis and endMillis.
package com.plattysoft.leonids.modifiers;

import android.view.View;

public class ScaleModifier implements ParticleModifier {
    private final float initialValue, finalValue;
    private final long startMillis, endMillis;

    public ScaleModifier(float initialValue, float finalValue, long startMillis, long endMillis) {
        this.initialValue = initialValue;
        this.finalValue = finalValue;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

    @Override
    public void apply(View particle, long millis) {
        // Before startMillis the scale is left at 1 from ParticleSystem.update, whereas Leonids
        // sets initialValue there.
        if (millis < startMillis) return;
        float f = millis >= endMillis ? 1f : (millis - startMillis) / (float) (endMillis - startMillis);
        float s = initialValue + (finalValue - initialValue) * f;
        particle.setScaleX(s);
        particle.setScaleY(s);
    }
}
