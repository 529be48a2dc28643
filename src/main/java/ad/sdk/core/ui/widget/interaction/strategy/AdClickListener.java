/*
 * Callback receiving the clicked view and that click's ClickExtraInfo report.
 */
package ad.sdk.core.ui.widget.interaction.strategy;

import android.view.View;

import ad.sdk.core.track.ClickExtraInfo;

public interface AdClickListener {
    void onAdClick(View view, ClickExtraInfo extraInfo);
}
