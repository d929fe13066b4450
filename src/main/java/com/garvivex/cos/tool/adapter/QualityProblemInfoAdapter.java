/*
 * Edits a variable-length list of fault-part entries, each row holding part and failure-mode
 * pickers, count and reason fields, a photo/video grid and a press-and-hold voice note. Holders
 * write edits straight into the shared myItems list at the index captured when bound, and every
 * add or remove calls notifyDataSetChanged so all rows rebind and recapture it. Part picking is
 * handed to ItemPositionListener; recording runs through the AudioRecordManager singleton and
 * reports via ItemRecordListener. initAudio must run before recording or playback, and
 * setOutNumberContent before the accessory picker is tapped.
 */
package com.garvivex.cos.tool.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import audio.AudioRecordManager;
import audio.IAudioRecordListener;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.garvivex.cos.api.entity.BatteryPicEntity;
import com.garvivex.cos.api.entity.QualityProblemEntity;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.popupview.AudioCenterPopup;

import java.io.File;
import java.util.List;

public class QualityProblemInfoAdapter extends RecyclerView.Adapter<QualityProblemInfoAdapter.ViewHolder> {

    private List<QualityProblemEntity> myItems;
    private ItemPositionListener itemListener;
    private ItemRecordListener itemRecordListener;
    /**
     * Supplied by setOutNumberContent; the accessory picker reads its text first, so it must be
     * set before that row is tapped.
     */
    private AppCompatEditText edtFrameNumberContent;
    /**
     * Default product type and series passed to the part picker until setProductType replaces
     * them.
     */
    private int productType = 1;
    private String series = "通用";
    /**
     * One player shared by all rows; it is created in initAudio or on attach, and released on
     * detach.
     */
    private SimpleExoPlayer player;
    /**
     * Set only at the end of initAudio; until then, pressing the record control is ignored and no
     * player is rebuilt on attach.
     */
    private boolean initAudio = false;

    public class ViewHolder extends RecyclerView.ViewHolder {
        public QualityProblemEntity item;
        private AppCompatTextView mTitle;
        //删除
        private AppCompatButton mDelete;
        //添加
        private AppCompatButton mCreate;
        private RecyclerView mRcvAddPic;
        private AppCompatTextView mAccessoryName;
        private AppCompatTextView mProblemMode;
        private AppCompatEditText mProblemCount;
        private AppCompatEditText mReason;
        private AppCompatTextView mAudio;
        private AppCompatImageView mVoice;
        private AppCompatTextView mVoiceTime;

        private PicAndVideoAddAdapter adapter;
        /**
         * Row position captured at bind time; every listener below uses it, so it stays correct
         * only because each structural change triggers a full rebind.
         */
        private int index;
        private AnimationDrawable animationDrawable;
        private Uri audioUri;

        public ViewHolder(View itemView) {
            super(itemView);

            mTitle = itemView.findViewById(R.id.tv_problem_info);
            mDelete = itemView.findViewById(R.id.btn_delete_problem);
            mCreate = itemView.findViewById(R.id.btn_add_problem);
            mRcvAddPic = itemView.findViewById(R.id.rcv_add_pic);
            mAccessoryName = itemView.findViewById(R.id.tv_accessory_name_content);
            mProblemMode = itemView.findViewById(R.id.tv_problem_type_content);
            mProblemCount = itemView.findViewById(R.id.edt_problem_count_content);
            mReason = itemView.findViewById(R.id.edt_reason);
            mAudio = itemView.findViewById(R.id.iv_add_by_voice);
            mVoice = itemView.findViewById(R.id.iv_repair_voice);
            mVoiceTime = itemView.findViewById(R.id.tv_voice_time);
        }

        private AudioCenterPopup popup;

        public void setData(QualityProblemEntity item) {
            this.item = item;
            index = getAbsoluteAdapterPosition();
            // A fresh popup is built on each bind: showing it starts recording, and dismissing it
            // stops recording and tags the clip with this row's index, which comes back as pos in
            // the onFinish callback set in initAudio.
            popup = (AudioCenterPopup) new XPopup.Builder(mContext).isDestroyOnDismiss(true)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {
                            AudioRecordManager.getInstance(mContext).startRecord();
                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            AudioRecordManager.getInstance(mContext).stopRecord(index);
                        }
                    })
                    .asCustom(new AudioCenterPopup(mContext));

            // Titles are numbered from 1, so the row at index 0 reads as info 1.
            mTitle.setText("故障件信息" + (index + 1));
            // Concatenating with an empty string converts the value to text, and a null becomes
            // the literal text null.
            mProblemMode.setText("" + item.getProblemMode());
            mAccessoryName.setText("" + item.getAccessoryName());
            // These setText calls run while the fields are normally unfocused, so the focus-gated
            // watchers below do not copy them back into the list.
            mProblemCount.setText(item.getCount());
            mReason.setText(item.getReason());

            // Must run before the grid adapter is built so the picture list it receives has at
            // least one cell.
            addEmpty();
            adapter = new PicAndVideoAddAdapter(item.getPicList(), mContext, 10, 5);
            mRcvAddPic.setLayoutManager(new GridLayoutManager(mContext, 3));
            mRcvAddPic.setAdapter(adapter);
            if (item.getUri() != null) {
                mVoiceTime.setText("" + item.getDuration());
                mVoice.setVisibility(View.VISIBLE);
                mVoiceTime.setVisibility(View.VISIBLE);
            } else {
                mVoice.setVisibility(View.GONE);
                mVoiceTime.setVisibility(View.GONE);
            }
            if (item.isShowDelete()) {
                mDelete.setVisibility(View.VISIBLE);
            } else {
                mDelete.setVisibility(View.GONE);
            }

            if (item.isShowCreate()) {
                mCreate.setVisibility(View.VISIBLE);
            } else {
                mCreate.setVisibility(View.GONE);
            }

            // Removes the picture by its position inside this row's list and then redraws only the
            // grid.
            adapter.setDeleteListener(position -> {
                myItems.get(index).getPicList().remove(position);
                adapter.notifyDataSetChanged();
            });

            // With more than one row the current row is removed; a lone row is kept and only loses
            // its delete button. For example, deleting row 2 of 3 leaves two rows, and the new
            // last row shows both add and delete.
            mDelete.setOnClickListener(v -> {
                // Moving focus to the row makes a focused edit field run its focus-lost handler,
                // which detaches its watcher before the rebind rewrites the texts.
                itemView.requestFocus();
                if (myItems.size() > 1) {
                    myItems.remove(index);
                }
                myItems.get(myItems.size() - 1).setShowCreate(true);
                myItems.get(myItems.size() - 1).setShowDelete(true);
                if (myItems.size() == 1) {
                    myItems.get(0).setShowDelete(false);
                }
                QualityProblemInfoAdapter.this.notifyDataSetChanged();
            });
            // The old last row hides its add button and the appended row shows both buttons, so
            // only the final row ever offers add.
            mCreate.setOnClickListener(v -> {
                itemView.requestFocus();
                myItems.get(myItems.size() - 1).setShowDelete(true);
                myItems.get(myItems.size() - 1).setShowCreate(false);
                myItems.add(addItem());
                QualityProblemInfoAdapter.this.notifyDataSetChanged();
            });

            mAccessoryName.setOnClickListener(v -> {
                // The vehicle number field must hold non-blank text before the picker opens;
                // otherwise a toast is shown and nothing else happens.
                if (TextUtils.isEmpty(edtFrameNumberContent.getText().toString().trim())) {
                    ToastUtil.showToast(mContext.getString(R.string.vin_is_empty));
                    return;
                }

                selectPart();
            });
            // The failure-mode field opens the same picker without the vehicle number check.
            mProblemMode.setOnClickListener(v -> selectPart());

            TextWatcher countWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Writes to the entry at the captured index and not to item, with surrounding
                    // whitespace trimmed.
                    myItems.get(index).setCount(mProblemCount.getText().toString().trim());
                }
            };

            TextWatcher reasonWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    myItems.get(index).setReason(mReason.getText().toString().trim());
                }
            };

            // The watcher is attached only while the field has focus, so text set during binding
            // or recycling is not saved into the wrong entry.
            mProblemCount.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    mProblemCount.addTextChangedListener(countWatcher);
                } else {
                    mProblemCount.removeTextChangedListener(countWatcher);
                }
            });

            mReason.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    mReason.addTextChangedListener(reasonWatcher);
                } else {
                    mReason.removeTextChangedListener(reasonWatcher);
                }
            });

            // While a finger is down, the parent is asked not to intercept, so a multi-line reason
            // can scroll inside a scrolling list; returning false lets the field still handle the
            // touch.
            mReason.setOnTouchListener((v, m) -> {
                if (MotionEvent.ACTION_DOWN == m.getAction()) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                } else if (MotionEvent.ACTION_UP == m.getAction()) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            });
            // Press-and-hold: ACTION_DOWN shows the popup, which starts recording, and ACTION_UP
            // or ACTION_CANCEL dismisses it, which stops recording. Returning true keeps the later
            // events coming to this view.
            mAudio.setOnTouchListener((v, event) -> {
                if (!initAudio) return false;
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        Log.d("makise", "++++++++");
                        popup.toggle();
                        return true;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        Log.d("makise", "--------");
                        popup.smartDismiss();
                        return true;
                }
                return false;
            });
            // The icon's visibility follows getUri, but playback uses getAudioPath, so a null path
            // only shows the lost-file toast. A tap while the player is already playing leaves it
            // unchanged.
            mVoice.setOnClickListener(v -> {
                if (item.getAudioPath() == null) {
                    ToastUtil.showToast("非常抱歉，音频文件已丢失");
                    return;
                }
                MediaItem mediaItem = MediaItem.fromUri(item.getAudioPath());
                player.setMediaItem(mediaItem);
                if (!player.isPlaying()) {
                    player.prepare();
                    player.play();
                }
            });
        }

        private void selectPart() {
            // Requires setListener to have been called; the picker result is expected to come back
            // for the entry at index.
            itemListener.onItemClick(index, productType, series);
        }

        /**
         * New entries start with both buttons shown; the create handler then adjusts the previous
         * last row.
         */
        private QualityProblemEntity addItem() {
            QualityProblemEntity entity = new QualityProblemEntity();
            entity.setShowDelete(true);
            entity.setShowCreate(true);
            return entity;
        }

        private void addEmpty() {
            // Adds one entry flagged as not a picture when the list is empty, so the grid always
            // has at least one cell.
            if (myItems.get(index).getPicList().isEmpty()) {
                BatteryPicEntity entity = new BatteryPicEntity();
                entity.setPic(false);
                myItems.get(index).getPicList().add(entity);
            }
        }
    }

    private Context mContext;

    public QualityProblemInfoAdapter(List<QualityProblemEntity> myItems, Context mContext) {
        this.myItems = myItems;
        this.mContext = mContext;
    }

    public void setListener(ItemPositionListener listener) {
        this.itemListener = listener;
    }

    public void setIteRecordListener(ItemRecordListener listener) {
        this.itemRecordListener = listener;
    }

    /**
     * Both values are forwarded unchanged to ItemPositionListener on every later part pick.
     */
    public void setProductType(int type, String series) {
        this.productType = type;
        this.series = series;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_problem_info, parent, false));
    }

    @Override
    public int getItemCount() {
        return myItems.size();
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setData(myItems.get(position));
    }

    public void setOutNumberContent(AppCompatEditText edtFrameNumberContent) {
        this.edtFrameNumberContent = edtFrameNumberContent;
    }

    /**
     * Returns the live list that the holders edit, not a copy.
     */
    public List<QualityProblemEntity> getDataList() {
        return myItems;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Rebuilds the player when the adapter is reattached after onDetachedFromRecyclerView
        // released it, but only once audio has been set up.
        if (initAudio && player == null) {
            player = new SimpleExoPlayer.Builder(mContext).build();
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (player != null) {
            player.release();
            player = null;
        }
    }


    /**
     * Configures the shared recorder with a maximum duration of 60, a save folder named
     * AudioRecord under the app's external files directory (created if missing), and a finish
     * callback. It then replaces any existing player and finally turns on the record control.
     */
    public void initAudio() {
        AudioRecordManager.getInstance(mContext).setMaxVoiceDuration(60);
        File file = new File(mContext.getExternalFilesDir(null), "AudioRecord");
        if (!file.exists()) {
            file.mkdirs();
        }
        AudioRecordManager.getInstance(mContext).setAudioSavePath(file.getAbsolutePath());
        AudioRecordManager.getInstance(mContext).setAudioRecordListener(new IAudioRecordListener() {
            @Override
            public void onFinish(Uri uri, int duration, int pos) {
                myItems.get(pos).setUri(uri);
                myItems.get(pos).setDuration(duration);
                itemRecordListener.onRecordFinish(myItems.get(pos), pos);
            }
        });
        if (player != null) {
            player.release();
        }
        player = new SimpleExoPlayer.Builder(mContext).build();


        initAudio = true;
    }

    public interface ItemPositionListener {
        void onItemClick(int position, int productType, String series);
    }

    public interface ItemRecordListener {
        void onRecordFinish(QualityProblemEntity item, int pos);
    }
}
