/*
 * Builds a fragment screen from the navigation_version layout: inflateBinding looks up each
 * required child view and packs the kept ones into a NavigationVersionBinding, or throws naming
 * the first view it cannot find. onInitView attaches click listeners to the pop icon and to the
 * privacy, rate and share rows, and setupView pads the status bar view and fills in the version
 * text. Both of those methods cast the binding they receive to NavigationVersionBinding, so they
 * need the object that inflateBinding returns.
 */
package com.zennora.manage.boost.navigation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import com.zennora.manage.boost.R;

import databinding.NavigationVersionBinding;

import androidx.appcompat.app.AppCompatActivity;

import app.navigation.BaseBindingFragment;
import app.navigation.DualClickListener;
import app.navigation.PrivacyClickListener;
import app.navigation.ShareClickListener;
import app.navigation.VersionClickListener;

public final class NavigationVersion extends BaseBindingFragment {

    public static final int DEFAULT_INDEX = 0;

    @Override
    public ViewBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup container) {
        // attachToParent is false, so the container only supplies layout params and the caller
        // decides when the root is added.
        View root = layoutInflater.inflate(R.layout.navigation_version, container, false);
        // Id of the view being looked up, reported if it is missing
        int missingId = R.id.ic_pop;
        // Each lookup first sets missingId to its own id, so when a lookup returns null the throw
        // below reports that id; the lookups run in a fixed order and stop at the first miss.
        AppCompatImageView icPop = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.ic_pop);
        if (icPop != null) {
            missingId = R.id.ll_content;
            // ll_content and ll_title must exist, but they are only checked and are not stored in
            // the binding.
            if ((LinearLayoutCompat) ViewBindings.findChildViewById(root, R.id.ll_content) != null) {
                missingId = R.id.ll_privacy;
                LinearLayoutCompat llPrivacy = (LinearLayoutCompat) ViewBindings.findChildViewById(root, R.id.ll_privacy);
                if (llPrivacy != null) {
                    missingId = R.id.ll_rate;
                    LinearLayoutCompat llRate = (LinearLayoutCompat) ViewBindings.findChildViewById(root, R.id.ll_rate);
                    if (llRate != null) {
                        missingId = R.id.ll_share;
                        LinearLayoutCompat llShare = (LinearLayoutCompat) ViewBindings.findChildViewById(root, R.id.ll_share);
                        if (llShare != null) {
                            missingId = R.id.ll_title;
                            if ((LinearLayoutCompat) ViewBindings.findChildViewById(root, R.id.ll_title) != null) {
                                missingId = R.id.status_bar;
                                View statusBar = ViewBindings.findChildViewById(root, R.id.status_bar);
                                if (statusBar != null) {
                                    missingId = R.id.tv_version;
                                    AppCompatTextView tvVersion = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.tv_version);
                                    if (tvVersion != null) {
                                        missingId = R.id.view_title;
                                        View viewTitle = ViewBindings.findChildViewById(root, R.id.view_title);
                                        if (viewTitle != null) {
                                            // The root is cast to ConstraintLayout, so the
                                            // layout's top element must be one or this throws
                                            // ClassCastException.
                                            return new NavigationVersionBinding((ConstraintLayout) root, icPop,
                                                    llPrivacy, llRate, llShare, statusBar, tvVersion, viewTitle);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if ll_rate is absent, the chain stops at that check with missingId still
        // R.id.ll_rate, and getResourceName gives its full package:id/ll_rate name for the
        // message.
        String resourceName = root.getResources().getResourceName(missingId);
        // A broken layout fails here, during inflation, instead of later at a null view.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onInitView(ViewBinding binding, AppCompatActivity activity) {
        NavigationVersionBinding b = (NavigationVersionBinding) binding;

        // Each of these listeners gets this fragment, and ShareClickListener also gets the
        // activity; the rate row's listener gets the activity and the value 1 instead.
        b.icPop.setOnClickListener(new VersionClickListener(this));

        b.llPrivacy.setOnClickListener(new PrivacyClickListener(this));

        b.llRate.setOnClickListener(new DualClickListener(activity, 1));

        b.llShare.setOnClickListener(new ShareClickListener(this, activity));
    }

    @Override
    public void setupView(ViewBinding binding, AppCompatActivity activity) {
        NavigationVersionBinding b = (NavigationVersionBinding) binding;

        // The binding keeps the status bar view only for this padding step in the base class.
        applyStatusBarPadding(b.statusBar);

        // The version label gets its text here at setup, not from the layout.
        b.tvVersion.setText("1.1.1");
    }
}
