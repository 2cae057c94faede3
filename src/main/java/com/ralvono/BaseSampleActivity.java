/*
 * Abstract fragment-activity base that declares a view pager, page indicator and
 * TestFragmentAdapter for subclasses to assign and wire together.
 */
package com.ralvono;

import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.viewpagerindicator.PageIndicator;

import java.util.Random;

public abstract class BaseSampleActivity extends FragmentActivity {

    protected ViewPager mPager;
    protected PageIndicator mIndicator;

    protected TestFragmentAdapter mAdapter;

    private static final Random RANDOM = new Random();

    
}
