/*
 * Shows a static page: onCreateView inflates on_boarding_screen3 without attaching it, so the host
 * adds the view itself, and onDestroyView empties viewCache so no views of the destroyed hierarchy
 * stay referenced.
 */
package online.alrarel.presentation.onboarding.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

import online.alrarel.R;

public final class OnBoardingScreen3Fragment extends Fragment {
    public LinkedHashMap viewCache = new LinkedHashMap();

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.on_boarding_screen3, viewGroup, false);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }
}
