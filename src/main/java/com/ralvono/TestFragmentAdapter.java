/*
 * Supplies a FragmentPagerAdapter with one page per drawable id in CONTENT. getCount reports the
 * page count, and getItem builds a TestFragment for a position through newInstance, which puts the
 * id in the fragment's arguments under "image". onCreateView reads that id back and returns a bare
 * ImageView showing it, so adding a page only takes adding an id to CONTENT. Keeping the id in the
 * arguments lets the fragment manager rebuild a page with the same image.
 */
package com.ralvono;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.seldeza.christmasgiftsflood.R;

/**
 * The help pager's pages: one page for each help image.
 */
public class TestFragmentAdapter extends FragmentPagerAdapter {

    protected static final int[] CONTENT = new int[] { R.drawable.demo1, R.drawable.demo2, R.drawable.demo3 };

    public TestFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return TestFragment.newInstance(CONTENT[position]);
    }

    @Override
    public int getCount() {
        return CONTENT.length;
    }

    /** One help page: its image. */
    public static class TestFragment extends Fragment {

        static TestFragment newInstance(int image) {
            TestFragment fragment = new TestFragment();
            Bundle args = new Bundle();
            args.putInt("image", image);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            ImageView image = new ImageView(getActivity());
            image.setImageResource(getArguments().getInt("image"));
            return image;
        }
    }
}
