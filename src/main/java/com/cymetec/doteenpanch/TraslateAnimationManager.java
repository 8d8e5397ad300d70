package com.cymetec.doteenpanch;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Builds the coin flights: coin i moves from (fromX, fromY) to (toX, toY). Callers lay the coins
 * out at the start point first, so each animation is a translation by the difference. The coins
 * leave one after another, 60 ms apart.
 */
public class TraslateAnimationManager {

    public Animation[] TAnimation;

    public TraslateAnimationManager() {
    }

    public void setObjects(int n) {
        TAnimation = new Animation[n];
    }

    public void setPositions(float fromX, float toX, float fromY, float toY) {
        for (int i = 0; i < TAnimation.length; i++) {
            TAnimation[i] = new TranslateAnimation(0, toX - fromX, 0, toY - fromY);
            TAnimation[i].setDuration(700);
            TAnimation[i].setStartOffset(i * 60L);
        }
    }
}
