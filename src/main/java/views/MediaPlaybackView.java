/*
 * Contract for a media player screen: duration first, then progress updates, image setup, zoom
 * levels and release.
 */
package views;

import java.util.List;

public interface MediaPlaybackView extends BaseView {
    void setupPlayback(int duration);

    void updatePlaybackProgress(int currentPosition);

    void playAnimation(int uploadProgress);

    void releasePlayback();

    void setupImage(String imageUrl);

    void setZoom(List<Double> zoom);
}
