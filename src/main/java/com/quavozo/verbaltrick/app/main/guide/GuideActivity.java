/*
 * Shows a three-page guide in a ViewPager built from three inflated layouts, each with a next
 * button tagged with its 1-based page number. On pages 1 and 2 the button moves the pager to the
 * following page; on page 3 it opens GuideVipActivity and finishes this activity.
 */
package com.quavozo.verbaltrick.app.main.guide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.quavozo.verbaltrick.app.base.AppBaseActivity;
import com.yxxinglin.xzid156099.R;

import app.util.DeviceInfo;
import app.ui.databinding.BaseViewPagerBinding;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends AppBaseActivity implements View.OnClickListener {
    public BaseViewPagerBinding guideBinding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        guideBinding = (BaseViewPagerBinding) this.binding;
        applyStatusBarMargin(guideBinding.topView);
        // Final so the anonymous adapter can read it; the three pages are created once and kept
        // for the activity's life.
        final List<View> pageViewList = new ArrayList<>();
        View guideOne = DeviceInfo.inflateView(R.layout.activity_guide_one);
        TextView guideOneButton = guideOne.findViewById(R.id.btn_next);
        // Tags are 1-based, so read as a pager index each points at the next page: tag 1 selects
        // index 1, the second page.
        guideOneButton.setTag(1);
        guideOneButton.setOnClickListener(this);
        View guideTwo = DeviceInfo.inflateView(R.layout.activity_guide_two);
        TextView guideTwoButton = guideTwo.findViewById(R.id.btn_next);
        guideTwoButton.setTag(2);
        guideTwoButton.setOnClickListener(this);
        View guideThree = DeviceInfo.inflateView(R.layout.activity_guide_three);
        TextView guideThreeButton = guideThree.findViewById(R.id.btn_next);
        // No page exists at index 3, so onClick treats this tag as the exit.
        guideThreeButton.setTag(3);
        guideThreeButton.setOnClickListener(this);
        pageViewList.add(guideOne);
        pageViewList.add(guideTwo);
        pageViewList.add(guideThree);

        PagerAdapter pagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return pageViewList.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Pages are returned as their own keys, so an identity comparison is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View view = pageViewList.get(position);
                // The same view objects are reused on each instantiate; destroyItem must remove
                // them, since adding a view that still has a parent throws IllegalStateException.
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        };
        guideBinding.pager.setAdapter(pagerAdapter);
    }

    @Override
    public void onClick(View v) {
        // The tags were stored as Integer, so the unboxing cast holds; an untagged view would
        // throw here.
        int position = (int) v.getTag();
        if(position == 3) {
            openActivity(GuideVipActivity.class);
            finish();
        } else {
            guideBinding.pager.setCurrentItem(position);
        }
    }
}
