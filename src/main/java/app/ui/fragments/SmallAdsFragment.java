/*
 * Shows an ad in a banner container while a shimmer placeholder runs. After the layout is inflated
 * and the shimmer starts, an ad view for a fixed ad unit is created and added to the container. It
 * is then sized for the activity, given a request, and handed a listener that holds the shimmer
 * and the container.
 */
package app.ui.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import b6.f;
import b6.h_2;
import b6.j;

import com.ALRIVIK.Fitness_App_Pro.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.ads.AdsManager;
import app.ads.BannerAdListener;
import base.BaseFragment;

public class SmallAdsFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_ads_small, container, false);
        AdsManager.getInstance();
        FragmentActivity activity = getActivity();
        View view = rootView;
        ShimmerFrameLayout shimmerLayout = view.findViewById(R.id.shimmer_container);
        shimmerLayout.setVisibility(View.VISIBLE);
        shimmerLayout.startShimmer();

        LinearLayout bannerContainer = view.findViewById(R.id.banner_container);
        // Any exception during ad setup is swallowed, so the fragment still returns its view with
        // the shimmer running.
        try {

            j adView = new h_2(activity);
            adView.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
            bannerContainer.addView(adView);

            // The size comes from AdsManager.getAdSize for this activity, not from a fixed value.
            adView.setAdSize(AdsManager.getAdSize(activity));
            f.a_2 adRequest = new f.a_2();
            adView.a(new f(adRequest));

            // The listener is attached after the request call, and it receives both the shimmer
            // and the container.
            adView.setAdListener(new BannerAdListener(shimmerLayout, bannerContainer));
        } catch (Exception ignored) {

        }


        // Returned at once; any ad result arrives later through the listener.
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
