/*
 * Binds each exported report (a FilesData entry) to a row with a type icon, name, date and size,
 * and runs open, share and delete actions from a row tap or a popup menu. A path holds a content
 * URI string on Q and later and a file-system path below Q, so every action branches on SDK level
 * to build its URI: parse the string, wrap the file through FileProvider above M, or use
 * Uri.fromFile on M and below. The list is the same ArrayList that ReportsListActivity fills and
 * sorts, and deletes remove entries from it directly. On Q and later, a delete that needs the
 * user's consent stores the position in the activity and launches its deleteLauncher, whose result
 * calls deleteFile again.
 */
package com.norlero.ekhata.ledger.khataReport;

import android.app.RecoverableSecurityException;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.IntentSenderRequest;
import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.norlero.ekhata.ledger.R;
import com.norlero.ekhata.ledger.khatamodule.models.user.FilesData;
import com.norlero.ekhata.ledger.khatamodule.utilities.AppConstants;
import com.norlero.ekhata.ledger.khatamodule.utilities.Constants;
import com.norlero.ekhata.ledger.khatamodule.utilities.OnRecyclerItemClick;

import java.io.File;
import java.util.ArrayList;

public class ReportPdfAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Shared with the activity by reference, so adapter positions are list indexes and removals
     * here are visible to the activity's empty-state check.
     */
    private ArrayList<FilesData> list;
    /**
     * Receives (position, 0) after a menu delete so the owner can refresh its data and empty
     * views.
     */
    private OnRecyclerItemClick itemClick;
    public ReportPdfAdapter(Context context, ArrayList<FilesData> list,OnRecyclerItemClick itemClick) {
        this.context = context;
        this.list = list;
        this.itemClick=itemClick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.report_pdf_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof RowHolder){
            RowHolder rowHolder=(RowHolder) holder;
            // Anything not detected as PDF gets the spreadsheet icon; on Q and later each bind
            // runs a MIME lookup through the content resolver.
            rowHolder.imgIcon.setImageResource(isPdf(position)? R.drawable.pdf:R.drawable.xls);
            rowHolder.txtName.setText(list.get(position).getName());
            // The date is in milliseconds, since the activity multiplies MediaStore's seconds by
            // 1000.
            rowHolder.txtDate.setText(AppConstants.getFormattedDate(list.get(position).getDate(),"dd/MM/yyyy "+Constants.showTimePattern));
            // Size is the byte count from the MediaStore SIZE column, formatted by
            // AppConstants.getFileSize.
            rowHolder.txtSize.setText(AppConstants.getFileSize(list.get(position).getSize()));
        }
    }

    /**
     * On Q and later the path is a content URI, so the type comes from getMimeType; below Q it is
     * a substring test, so "/reports/sales.pdf" gives true and any path containing ".pdf" anywhere
     * counts.
     */
    private boolean isPdf(int position) {
        boolean check=false;
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q){
            if("application/pdf".equals(getMimeType(Uri.parse(list.get(position).getPath())))){
                check=true;
            }
        }else{
            if(list.get(position).getPath().contains(".pdf")){
                check=true;
            }
        }
        return check;
    }

    /**
     * Returns null when the resolver or MimeTypeMap has no type for the URI.
     */
    public String getMimeType (Uri uri)
    {
        String ext;
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme()))
        {
            ext = context.getContentResolver().getType(uri);
        }else
            {
            ext = MimeTypeMap.getFileExtensionFromUrl
                    (uri.toString());
            ext = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase());
        } return ext;
    }

    @Override
    public int getItemCount() {
        // The count follows the shared list, so the activity must notify the adapter after it
        // changes the list.
        return list.size();
    }
    /**
     * The whole row and the options icon share this listener; onClick tells them apart by view id.
     */
    private class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView txtName,txtDate,txtSize;
        ImageView imgOptions,imgIcon;

        public RowHolder(@NonNull View itemView) {
            super(itemView);
            txtName=itemView.findViewById(R.id.txtName);
            txtDate=itemView.findViewById(R.id.txtDate);
            txtSize=itemView.findViewById(R.id.txtSize);
            imgOptions=itemView.findViewById(R.id.imgOptions);
            imgIcon=itemView.findViewById(R.id.imgIcon);
            itemView.setOnClickListener(this);
            imgOptions.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can be NO_POSITION (-1) while a removal animation runs; such a
            // tap is ignored.
            if(getAdapterPosition()==RecyclerView.NO_POSITION){
                return;
            }
            if(v.getId()==R.id.imgOptions){
                // Reads the position at click time rather than bind time, so it reflects any moves
                // since the row was bound.
                showMenu(imgOptions,getAdapterPosition());
            }else{
                openFile(getAdapterPosition());
            }
        }
    }

    private void showMenu(ImageView imgOptions, int position) {
        PopupMenu menu = new PopupMenu(context, imgOptions);
        menu.inflate(R.menu.report_options_menu);
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                // Returning true consumes the menu click; an unknown item id returns false.
                switch (item.getItemId()) {
                    case R.id.menuDelete:
                        deleteFile(position);
                        // Runs right after deleteFile, including when deleteFile returned early to
                        // ask for consent, so the owner rechecks its empty state each time.
                        itemClick.onClick(position,0);
                        return true;
                    case R.id.menuOpen:
                        openFile(position);
                        return true;
                    case R.id.menuShare:
                        shareFile(position);
                        return true;
                    default:

                        return false;
                }
            }
        });

        menu.show();
    }

    /**
     * The MIME type is only PDF or Excel: anything isPdf rejects is opened as
     * "application/vnd.ms-excel". The read-URI grant lets the chosen app read the content or
     * FileProvider URI, and NO_HISTORY keeps the viewer out of the back stack.
     */
    private void openFile(int position) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q){
            intent.putExtra("android.content.extra.SHOW_ADVANCED",true);
            intent.setDataAndType(Uri.parse(list.get(position).getPath()),
                    !isPdf(position)?"application/vnd.ms-excel":"application/pdf");
        }else{
            if(Build.VERSION.SDK_INT>Build.VERSION_CODES.M){
                intent.setDataAndType(FileProvider.getUriForFile(context,
                        "com.norlero.ekhata.ledger.provider",new File(list.get(position).getPath())),
                        !isPdf(position)?"application/vnd.ms-excel":"application/pdf");
            }else{
                intent.setDataAndType(Uri.fromFile(new File(list.get(position).getPath())),
                        !isPdf(position)?"application/vnd.ms-excel":"application/pdf");
            }
        }
        try {
            // The chooser is shown every time, even when only one app can open the type.
            context.startActivity(Intent.createChooser(intent, "Open File"));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(context, "No app to read File", Toast.LENGTH_LONG).show();
        }
    }

    private void shareFile(int position) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("*/*");
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q){
            shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(list.get(position).getPath()));
        }else{
            if(Build.VERSION.SDK_INT>Build.VERSION_CODES.M){
            shareIntent.putExtra(Intent.EXTRA_STREAM,
                    FileProvider.getUriForFile(context,
                            "com.norlero.ekhata.ledger.provider",new File(list.get(position).getPath())));
            }else{
                shareIntent.putExtra(Intent.EXTRA_STREAM,Uri.fromFile(new File(list.get(position).getPath())));
            }
        }



        try {
            context.startActivity(Intent.createChooser(shareIntent, "Share File "));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(context, "No app to read File", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Package-private because ReportsListActivity calls it again after the user allows a delete.
     * The cast below assumes the context is a ReportsListActivity; any other context would throw
     * ClassCastException.
     */
    void deleteFile(int position) {
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q){//api 29
            ContentResolver resolver = context.getContentResolver();
            // The delete result is ignored, so the row is removed even if the resolver deleted
            // nothing. Deleting media the app does not own throws; the user is then asked through
            // the list screen's deleteLauncher, which deletes the row once allowed.
            try {
                resolver.delete(Uri.parse(list.get(position).getPath()), null,
                        null);
            } catch (RecoverableSecurityException e) {
                ((ReportsListActivity) context).pendingDeletePosition = position;
                ((ReportsListActivity) context).deleteLauncher.launch(new IntentSenderRequest.Builder(
                        e.getUserAction().getActionIntent().getIntentSender()).build());
                return;
            }
            // Removing from the list before notifyItemRemoved keeps the adapter and list in step;
            // later rows shift up by one index.
            list.remove(position);
            notifyItemRemoved(position);
        }
        else{
            File fdelete = new File(list.get(position).getPath());
            try {
                // Below Q the row is removed only when the file existed and File.delete succeeded;
                // a missing file leaves its row in place.
                if (fdelete.exists()) {
                    if (fdelete.delete()) {
                        list.remove(position);
                        notifyItemRemoved(position);
                        Toast.makeText(context,"File deleted.",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context,"File can't be deleted.",Toast.LENGTH_SHORT).show();
                    }
                }
                // The media scanner broadcast is sent whether or not the delete succeeded, so
                // MediaStore can rescan that path.
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.fromFile(fdelete)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
