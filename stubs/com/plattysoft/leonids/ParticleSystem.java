// Small working replacement for Leonids' ParticleSystem: oneShot adds ImageViews of the
// drawable to the activity's decor FrameLayout at the emitter's centre and moves them for
// timeToLive ms with a ValueAnimator (speeds in px/ms, acceleration in px/ms^2 along an angle
// in degrees, rotation speed in degrees/s), applies the modifiers and the fade-out, then
// removes the views.
package com.plattysoft.leonids;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.plattysoft.leonids.modifiers.ParticleModifier;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ParticleSystem {
    private final Activity activity;
    private final int maxParticles;
    private final int drawableResId;
    private final long timeToLive;
    private final List<ParticleModifier> modifiers = new ArrayList<>();
    private final Random random = new Random();
    private float speedMinX, speedMaxX, speedMinY, speedMaxY;
    private float accelX, accelY;
    private int rotationMin, rotationMax;
    private float rotationSpeed;
    private long fadeOut;

    public ParticleSystem(Activity a, int maxParticles, int drawableResId, long timeToLive) {
        this.activity = a;
        this.maxParticles = maxParticles;
        this.drawableResId = drawableResId;
        this.timeToLive = timeToLive;
    }

    public ParticleSystem setSpeedByComponentsRange(float speedMinX, float speedMaxX, float speedMinY, float speedMaxY) {
        this.speedMinX = speedMinX;
        this.speedMaxX = speedMaxX;
        this.speedMinY = speedMinY;
        this.speedMaxY = speedMaxY;
        return this;
    }

    public ParticleSystem setAcceleration(float acceleration, int angle) {
        double rad = Math.toRadians(angle);
        accelX = (float) (acceleration * Math.cos(rad));
        accelY = (float) (acceleration * Math.sin(rad));
        return this;
    }

    public ParticleSystem setInitialRotationRange(int minAngle, int maxAngle) {
        rotationMin = minAngle;
        rotationMax = maxAngle;
        return this;
    }

    public ParticleSystem setRotationSpeed(float degreesPerSecond) {
        rotationSpeed = degreesPerSecond;
        return this;
    }

    public ParticleSystem setFadeOut(long millis) {
        fadeOut = millis;
        return this;
    }

    public ParticleSystem addModifier(ParticleModifier modifier) {
        modifiers.add(modifier);
        return this;
    }

    private float between(float a, float b) {
        return a + random.nextFloat() * (b - a);
    }

    public void oneShot(View emitter, int numParticles) {
        final ViewGroup parent = (ViewGroup) activity.getWindow().getDecorView();
        int[] e = new int[2], p = new int[2];
        emitter.getLocationInWindow(e);
        parent.getLocationInWindow(p);
        final float cx = e[0] - p[0] + emitter.getWidth() / 2f;
        final float cy = e[1] - p[1] + emitter.getHeight() / 2f;

        int n = Math.min(numParticles, maxParticles);
        final ImageView[] views = new ImageView[n];
        final float[][] state = new float[n][3]; // vx, vy, initial rotation
        for (int i = 0; i < n; i++) {
            Drawable d = activity.getDrawable(drawableResId);
            ImageView v = new ImageView(activity);
            v.setImageDrawable(d);
            int w = Math.max(d.getIntrinsicWidth(), 0), h = Math.max(d.getIntrinsicHeight(), 0);
            // Each particle here is its own ImageView added to the decor view, whereas Leonids
            // draws all particles of a system on a single ParticleField view.
            parent.addView(v, new FrameLayout.LayoutParams(w, h));
            v.setTranslationX(cx - w / 2f);
            v.setTranslationY(cy - h / 2f);
            state[i][0] = between(speedMinX, speedMaxX);
            state[i][1] = between(speedMinY, speedMaxY);
            state[i][2] = between(rotationMin, rotationMax);
            views[i] = v;
        }
        update(views, state, cx, cy, 0);

        ValueAnimator animator = ValueAnimator.ofFloat(0f, timeToLive);
        animator.setDuration(timeToLive);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                update(views, state, cx, cy, (long) (float) (Float) animation.getAnimatedValue());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                for (ImageView v : views) parent.removeView(v);
            }
        });
        animator.start();
    }

    private void update(ImageView[] views, float[][] state, float cx, float cy, long t) {
        for (int i = 0; i < views.length; i++) {
            ImageView v = views[i];
            float x = state[i][0] * t + 0.5f * accelX * t * t;
            float y = state[i][1] * t + 0.5f * accelY * t * t;
            v.setTranslationX(cx - v.getLayoutParams().width / 2f + x);
            v.setTranslationY(cy - v.getLayoutParams().height / 2f + y);
            v.setRotation(state[i][2] + rotationSpeed * t / 1000f);
            v.setAlpha(1f);
            v.setScaleX(1f);
            v.setScaleY(1f);
            for (ParticleModifier m : modifiers) m.apply(v, t);
            // The fade-out multiplies whatever alpha the modifiers left by the remaining fraction;
            // for example, timeToLive 1000, fadeOut 200 and t 900 halve it. Leonids instead adds
            // the fade-out as an AlphaModifier from 255 to 0 over that span.
            if (fadeOut > 0 && t > timeToLive - fadeOut) {
                v.setAlpha(v.getAlpha() * (timeToLive - t) / (float) fadeOut);
            }
        }
    }
}
