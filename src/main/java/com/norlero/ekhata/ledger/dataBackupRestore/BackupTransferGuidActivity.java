/*
 * Shows the backup transfer guide as HTML held in a string resource, with a spinner over the
 * WebView until the page has loaded, and the back arrow leaves the screen. The binding created in
 * setBinding is what every later step reads.
 */
package com.norlero.ekhata.ledger.dataBackupRestore;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.norlero.ekhata.ledger.R;
import com.norlero.ekhata.ledger.databinding.ActivityBackupTransferGuidBinding;
import com.norlero.ekhata.ledger.khatamodule.baseClass.BaseActivityBinding;
import com.norlero.ekhata.ledger.khatamodule.models.toolbar.ToolbarModel;

/**
 * Tells how to move a backup to a new phone: a short page from the app's strings in the WebView,
 * with no network.
 */
public class BackupTransferGuidActivity extends BaseActivityBinding {

    private ActivityBackupTransferGuidBinding binding;

    @Override
    protected void setBinding() {
        // binding stays null until this runs, so setToolbar, setOnClicks and initMethods depend on
        // this coming first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_backup_transfer_guid);
    }

    @Override
    protected void setToolbar() {
        ToolbarModel toolbarModel = new ToolbarModel();
        toolbarModel.setTitle(getString(R.string.backup_guide_title));
        binding.includedToolbar.setModel(toolbarModel);
    }

    @Override
    protected void setOnClicks() {
        binding.includedToolbar.imgBack.setOnClickListener(this);
    }

    @Override
    protected void initMethods() {
        binding.progress.setVisibility(View.VISIBLE);
        // The spinner is turned on just above and is hidden only when the WebView reports that the
        // page has finished.
        binding.privacyWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                binding.progress.setVisibility(View.GONE);
            }
        });
        // The resource string is passed in as UTF-8 HTML with no base URL, so changing the guide's
        // text means editing only the backup_guide_html resource.
        binding.privacyWebView.loadDataWithBaseURL(null, getString(R.string.backup_guide_html), "text/html", "UTF-8", null);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imgBack) {
            onBackPressed();
        }
    }
}
