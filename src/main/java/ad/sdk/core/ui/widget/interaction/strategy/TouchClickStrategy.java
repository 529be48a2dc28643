package ad.sdk.core.ui.widget.interaction.strategy;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import ad.sdk.base.model.AdMaterial;

/**
 * Records the track of one gesture and scores it by how straight it runs: the distance from its
 * first to its last point over the length of the path through all its points.
 */
public class TouchClickStrategy {
    private final boolean disabled;
    private final float minDistance;
    private final double passScore;
    private final double deeplinkPassScore;
    /**
     * Points pile up until reset, so each gesture needs a reset first or old points join its
     * score.
     */
    private final List<Pair<Float, Float>> track = new ArrayList<>();

    public TouchClickStrategy(boolean disabled, float minDistance, double passScore, double deeplinkPassScore) {
        this.disabled = disabled;
        this.minDistance = minDistance;
        this.passScore = passScore;
        this.deeplinkPassScore = deeplinkPassScore;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public float getMinDistance() {
        return minDistance;
    }

    public void reset() {
        track.clear();
    }

    public void addTrackPoint(Pair<Float, Float> point) {
        track.add(point);
    }

    /**
     * The score lies in 0 to 1, since the chord never exceeds the path. Points (0,0), (50,30),
     * (100,0): path 2 × 58.31 = 116.62, chord 100, score 0.86.
     */
    public double computeScore(AdMaterial material) {
        double path = 0;
        for (int i = 1; i < track.size(); i++) {
            path += Math.hypot(track.get(i).first - track.get(i - 1).first, track.get(i).second - track.get(i - 1).second);
        }
        // Fewer than two points, or all at one spot, give path 0. Returning here avoids dividing
        // by zero and reading an empty track.
        if (path == 0) {
            return 0;
        }
        Pair<Float, Float> first = track.get(0);
        Pair<Float, Float> last = track.get(track.size() - 1);
        return Math.hypot(last.first - first.first, last.second - first.second) / path;
    }

    public boolean isScorePassed(double score) {
        return score >= passScore;
    }

    // The deeplink score is the same measure, held to its own bar.
    public double computeDeeplinkScore(AdMaterial material) {
        return computeScore(material);
    }

    public boolean isDeeplinkScorePassed(double score) {
        return score >= deeplinkPassScore;
    }
}
