/*
 * Wires the views of SeekWorkerActivity's layout into its fields and its release button into its
 * click method, and clears those fields again. bind looks up each required view by id in source,
 * casts it to the field's declared type and stores it on target. The quoted strings name the field
 * or method that needed the view, so a lookup failure points at it. unbind nulls the same nine
 * fields that bind assigned.
 */
package com.example.danger.xbx.ui.worker;

import android.view.View;

import butterknife.ButterKnife;

import com.example.danger.xbx.R;

public class SeekWorkerActivity$$ViewBinder<T extends com.example.danger.xbx.ui.worker.SeekWorkerActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each pair of lines follows one pattern: find the required view by id, then cast it to
        // the field's type and assign it, reusing the single view variable.
        view = finder.findRequiredView(source, R.id.seekworker_scrollview, "field 'seekworkerScrollview'");
        target.seekworkerScrollview = finder.castView(view, R.id.seekworker_scrollview, "field 'seekworkerScrollview'");
        view = finder.findRequiredView(source, R.id.seekworker_xbanner, "field 'seekworkerXbanner'");
        target.seekworkerXbanner = finder.castView(view, R.id.seekworker_xbanner, "field 'seekworkerXbanner'");
        view = finder.findRequiredView(source, R.id.seekworker_moreteam_tv, "field 'seekworkerMoreteamTv'");
        target.seekworkerMoreteamTv = finder.castView(view, R.id.seekworker_moreteam_tv, "field 'seekworkerMoreteamTv'");
        view = finder.findRequiredView(source, R.id.seekworker_starteam_rv, "field 'seekworkerStarteamRv'");
        target.seekworkerStarteamRv = finder.castView(view, R.id.seekworker_starteam_rv, "field 'seekworkerStarteamRv'");
        view = finder.findRequiredView(source, R.id.seekworker_moreworker_tv, "field 'seekworkerMoreworkerTv'");
        target.seekworkerMoreworkerTv = finder.castView(view, R.id.seekworker_moreworker_tv, "field 'seekworkerMoreworkerTv'");
        view = finder.findRequiredView(source, R.id.seekworker_starworker_rv, "field 'seekworkerStarworkerRv'");
        target.seekworkerStarworkerRv = finder.castView(view, R.id.seekworker_starworker_rv, "field 'seekworkerStarworkerRv'");
        view = finder.findRequiredView(source, R.id.seekworker_workertype_ll, "field 'seekworkerWorkertypeLl'");
        target.seekworkerWorkertypeLl = finder.castView(view, R.id.seekworker_workertype_ll, "field 'seekworkerWorkertypeLl'");
        view = finder.findRequiredView(source, R.id.seekworker_worker_listview, "field 'seekworkerWorkerListview'");
        target.seekworkerWorkerListview = finder.castView(view, R.id.seekworker_worker_listview, "field 'seekworkerWorkerListview'");
        view = finder.findRequiredView(source, R.id.seekworker_seekworkerinfo_upview, "field 'seekworkerSeekworkerinfoUpview'");
        target.seekworkerSeekworkerinfoUpview = finder.castView(view, R.id.seekworker_seekworkerinfo_upview, "field 'seekworkerSeekworkerinfoUpview'");
        // The release button is looked up only to attach a listener and is stored in no field,
        // which is why unbind has no line for it.
        view = finder.findRequiredView(source, R.id.seekworker_release_tv, "method 'onClick'");
        ((android.view.View) view).setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        // The clicked view p0 is ignored because the target's onClick takes no
                        // parameters.
                        target.onClick();
                    }
                }
        );
    }

    /**
     * Only the field references are cleared here; the click listener set in bind stays on the
     * release button.
     */
    @Override public void unbind(T target) {
        target.seekworkerScrollview = null;
        target.seekworkerXbanner = null;
        target.seekworkerMoreteamTv = null;
        target.seekworkerStarteamRv = null;
        target.seekworkerMoreworkerTv = null;
        target.seekworkerStarworkerRv = null;
        target.seekworkerWorkertypeLl = null;
        target.seekworkerWorkerListview = null;
        target.seekworkerSeekworkerinfoUpview = null;
    }
}
