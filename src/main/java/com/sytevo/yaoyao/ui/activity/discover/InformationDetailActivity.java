/*
 * Shows a single news article. The title, publish date and summary go into the layout binding,
 * while the HTML body is rendered in a WebView built in code. A refresh, fired once on open and
 * again on each pull, asks InformationDetailPresenter for the article whose id came in the intent.
 * Before loading, the body is parsed with Jsoup and every image is set to full width and automatic
 * height, so pictures scale to the view.
 */
package com.sytevo.yaoyao.ui.activity.discover;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.base.BaseActivity;
import com.sytevo.yaoyao.contract.InformatinoDetailContract;
import com.sytevo.yaoyao.databinding.ActivityInformationDetailBinding;
import com.sytevo.yaoyao.presenter.InformationDetailPresenter;
import com.sytevo.yaoyao.util.ToastUtils;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class InformationDetailActivity
        extends BaseActivity<InformationDetailPresenter, ActivityInformationDetailBinding>
        implements InformatinoDetailContract.View,
        View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener {
    /**
     * Intent extra key: start writes it, and each refresh reads it.
     */
    private static final String INFORMATION_ID = "informationId";
    private WebView mWebView;

    public static void start(Context context, String id) {
        context.startActivity(new Intent(context, InformationDetailActivity.class)
                .putExtra(INFORMATION_ID, id));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_information_detail;
    }

    @Override
    protected InformationDetailPresenter initPresent() {
        return new InformationDetailPresenter(this);
    }

    @Override
    public ActivityInformationDetailBinding getBinding() {
        return mBinding;
    }

    @Override
    public void goLogin() {
        goLoginAcivity();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void initTtitle() {
        mBinding.title.setTitle("Yao资讯详情");
        mBinding.title.setOnLeftClick(this);
    }

    @Override
    public void initSwipe() {
        mBinding.swipe.setColorSchemeColors(Color.RED, Color.YELLOW, Color.GREEN);
        mBinding.swipe.setOnRefreshListener(this);
        // Posted so the article loads as soon as the view is attached, without a pull gesture.
        mBinding.swipe.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
    }

    @Override
    public void initWebView() {
        // The WebView is built in code and added to the container, so releaseWebView can destroy
        // it and empty the container.
        mWebView = new WebView(this);
        // Pinch zoom stays enabled while the on-screen zoom buttons are hidden.
        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.getSettings().setDisplayZoomControls(false);
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        mWebView.setWebChromeClient(new WebChromeClient());
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.getSettings().setDefaultTextEncodingName("UTF-8");
        mWebView.getSettings().setBlockNetworkImage(false);
        // setMixedContentMode exists only from API 21, hence the version check. This setting lets
        // plain HTTP resources load inside the page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        mBinding.container.addView(mWebView);
    }

    @Override
    public void releaseWebView() {
        mWebView.destroy();
        mBinding.container.removeAllViews();
    }

    @Override
    public void showLoadingView() {
        mBinding.swipe.setRefreshing(true);
    }

    @Override
    public void dismissLoadingView() {
        mBinding.swipe.setRefreshing(false);
    }

    @Override
    public void showTitle(String title) {
        mBinding.setTitle(title);
    }

    @Override
    public void showTime(String publishDate) {
        mBinding.setDate(publishDate);
    }

    @Override
    public void showInformationContent(String content) {
        // With a null base URL and null history URL, the rewritten HTML loads as inline data, in
        // UTF-8 to match the default encoding set in initWebView.
        mWebView.loadDataWithBaseURL(null, getNewContent(content), "text/html", "UTF-8", null);
    }

    @Override
    public void showDesc(String infoSummary) {
        mBinding.setDesc(infoSummary);
    }

    @Override
    public void onRefresh() {
        mPresenter.requestInformationDetail(getIntent().getStringExtra(INFORMATION_ID));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_icon:
                onBackPressed();
                break;
        }
    }

    // Makes images fit the WebView width
    private String getNewContent(String htmltext) {
        // Jsoup wraps a fragment in html, head and body elements, so the returned string is a full
        // document. For <p><img src="a.png"></p>, the output holds the img with width="100%"
        // height="auto".
        Document doc = Jsoup.parse(htmltext);
        Elements elements = doc.getElementsByTag("img");

        for (Element element : elements) {
            // Any width or height already on the tag is overwritten, so fixed pixel sizes from the
            // source no longer apply.
            element.attr("width", "100%").attr("height", "auto");
        }

        return doc.toString();
    }
}
