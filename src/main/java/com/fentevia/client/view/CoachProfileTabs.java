/*
 * A vertical LinearLayout that inflates a three-tab pager (specialties, bio, certifications) under
 * a TabLayout header and fills each tab's TextView from a CoachProfile. The profile and the tab
 * views can arrive in either order. setCoachProfile and every instantiateItem call refreshTabs,
 * which skips a null profile and any TextView not yet captured. The certifications tab gets a bold
 * licenses header and one clickable line per license; a click logs an event and opens the license
 * image URL in a web view. setParentScreenId must have been called before a license line is
 * clicked, because onClick reads parentScreenId.getParentId().
 */
package com.fentevia.client.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.Injector;
import com.fentevia.client.model.CoachProfile;
import com.fentevia.client.model.License;
import com.fentevia.client.model.PartialWebSettings;
import com.fentevia.client.util.CountryStateUtil;
import com.fentevia.healthcoach.R;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class CoachProfileTabs extends LinearLayout {
    /**
     * Filled by the injector component call at the start of setUp, before any license click can
     * use it.
     */
    @Inject
    EventTracker eventTracker;

    /**
     * The three TextViews stay null until the pager instantiates their tab page; refreshTabs
     * checks each one separately.
     */
    private TextView specialtiesText;
    private TextView bioText;
    private TextView certificationsText;
    private CoachProfile coachProfile;
    /**
     * Supplies the parent id passed to the click tracker in license onClick; it is null until
     * setParentScreenId is called.
     */
    private TrackingID parentScreenId;


    public CoachProfileTabs(Context context) {
        super(context);
        setUp(context);
    }

    public CoachProfileTabs(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUp(context);
    }

    public CoachProfileTabs(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUp(context);
    }

    /**
     * Rewrites every tab view that exists from the current profile, so repeated calls are
     * harmless; it can run once per tab creation plus once per setCoachProfile.
     */
    private void refreshTabs() {
        if(coachProfile == null)
            return;

        if (specialtiesText != null)
            specialtiesText.setText("\n" + coachProfile.getSpecialties().getText());

        if (bioText != null)
            bioText.setText("\n" + coachProfile.getDescription());

        // The certifications text is rebuilt from scratch on each refresh, so spans from earlier
        // calls are not carried over.
        if (certificationsText != null) {
            SpannableString resumeText = new SpannableString("\n" + coachProfile.getQualifications().getText());
            List<License> licenses = coachProfile.getLicenses();


            // With no licenses the plain text is set and no link movement method is installed.
            if (licenses.isEmpty()) {
                certificationsText.setText(resumeText);
            } else {
                // Add license info to the end of resume text
                SpannableString licenseHeader = new SpannableString(getContext().getString(R.string.coach_licenses));
                // The bold span covers the whole header, from index 0 to its length.
                licenseHeader.setSpan(new StyleSpan(Typeface.BOLD), 0, licenseHeader.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // TextUtils.concat keeps the spans of each part, and the result is wrapped again
                // so later concatenations have a SpannableString to build on.
                resumeText = new SpannableString(TextUtils.concat(resumeText, licenseHeader));

                List<SpannableString> licenseStrings = new ArrayList<>();
                for (int i = 0; i < licenses.size(); i++) {
                    // Each line reads: newline, space, bullet, space, state name, license type, "
                    // #" number, the expires string, then the expiration date formatted with the
                    // pattern "M/d/Y".
                    SpannableString licenseText = new SpannableString("\n \u2022 " + CountryStateUtil.INSTANCE.getStateNameFromAbbrev(licenses.get(i).getState()) + " " + licenses.get(i).getLicenseType() + " #" + licenses.get(i).getLicenseNumber() + getContext().getString(R.string.coach_certification_expires) + licenses.get(i).getExpirationDate().toString("M/d/Y"));
                    String link = licenses.get(i).getImageUrl();
                    // Copies the loop counter into a local that never changes, so the anonymous
                    // span can capture it.
                    int index = i;
                    // The span starts at offset 4, after the four-character "\n • " prefix, so
                    // only the license text is clickable and the bullet is not.
                    licenseText.setSpan(new ClickableSpan() {
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            // Link styling: no underline, and the color is opaque blue in ARGB
                            // (alpha ff, blue ff).
                            ds.setUnderlineText(false);
                            ds.setColor(0xff0000ff);
                        }

                        @Override
                        public void onClick(@NotNull View widget) {
                            // Logs the click with the license's position in the list as the index.
                            eventTracker.trackClick("coach_profile.coach_license_button", null, parentScreenId.getParentId(), null, index, new LinkedList());
                            Intent browserIntent = GenericWebViewActivity.getOpenBrowserLinkTarget(link, new PartialWebSettings(true, true, true, false, false)).generateIntent(getContext(), null);
                            getContext().startActivity(browserIntent);
                        }
                    }, 4, licenseText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    licenseStrings.add(licenseText);
                }

                for (int i = 0; i < licenseStrings.size(); i++) {
                    resumeText = new SpannableString(TextUtils.concat(resumeText, licenseStrings.get(i)));
                }
                certificationsText.setText(resumeText);
                // LinkMovementMethod is needed for ClickableSpan.onClick to receive touches in a
                // TextView.
                certificationsText.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }

    /**
     * Injection runs before inflation, so eventTracker is set before any tab can be built.
     */
    private void setUp(Context context) {
        Injector.getVidaComponent().inject(this);
        setOrientation(VERTICAL);
        LayoutInflater mInflater = LayoutInflater.from(context);
        mInflater.inflate(R.layout.coach_profile_tabs, this);

        final ViewPager tabPager = (ViewPager) findViewById(R.id.coach_tab_pager);

        final CoachBioPagerAdapter tabPagerAdapter = new CoachBioPagerAdapter();
        tabPager.setAdapter(tabPagerAdapter);
        // The listener asks for a new layout pass on every scroll callback, so the pager is
        // re-measured while swiping between tabs.
        tabPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                tabPager.requestLayout();
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        TabLayout tabHeader = (TabLayout) findViewById(R.id.coach_tab_header);
        tabHeader.setupWithViewPager(tabPager);
        // An offscreen limit equal to the page count (3) keeps all three tab pages alive, so each
        // TextView reference captured in instantiateItem stays attached.
        tabPager.setOffscreenPageLimit(tabPagerAdapter.getCount());
    }

    public void setParentScreenId(TrackingID screenId) {
        this.parentScreenId = screenId;
    }

    public void setCoachProfile(CoachProfile profile) {
        this.coachProfile = profile;
        refreshTabs();
    }

    /**
     * Inner adapter that builds the three text pages and stores their TextViews in the outer
     * view's fields.
     */
    private class CoachBioPagerAdapter extends PagerAdapter {
        private static final int TAB_SPECIALTIES = 0;
        private static final int TAB_BIO = 1;
        private static final int TAB_CERTIFICATIONS = 2;

        @Override
        public int getCount() {
            // We have three tabs
            return 3;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case TAB_SPECIALTIES:
                    return getContext().getString(R.string.coach_specialties_tab_text);

                case TAB_BIO:
                    return getContext().getString(R.string.coach_bio_tab_text);

                case TAB_CERTIFICATIONS:
                    return getContext().getString(R.string.coach_certifications_tab_text);
            }
            return "?";
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Casts the context to Activity, so this view must be created with an Activity context
            // or a ClassCastException is thrown here.
            LayoutInflater layoutInflater = ((Activity) getContext()).getLayoutInflater();
            View tabPage = layoutInflater.inflate(R.layout.coach_profile_tab_text, container, false);
            container.addView(tabPage);

            TextView textField = (TextView) tabPage.findViewById(R.id.coach_profile_tab_text);

            // Each known tab stores its TextView and refreshes at once, so a profile set before
            // the page existed still appears.
            switch (position) {
                case TAB_SPECIALTIES:
                    specialtiesText = textField;
                    refreshTabs();
                    break;

                case TAB_BIO:
                    bioText = textField;
                    refreshTabs();
                    break;

                case TAB_CERTIFICATIONS:
                    certificationsText = textField;
                    refreshTabs();
                    break;

                default:
                    return new View(getContext());
            }
            return tabPage;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the page view but leaves the stored TextView field pointing at it.
            container.removeView((View) object);
        }
    }
}
