/*
 * Displays the fragment_checking_pending layout and has no logic of its own; the layout is
 * inflated without attaching it to the container, which leaves attaching to the fragment manager.
 */
package com.jalviza.eatrewardmerchant.Fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalviza.eatrewardmerchant.R;

public class CheckingPendingFragment extends Fragment {


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_checking_pending, container, false);
    }

}
