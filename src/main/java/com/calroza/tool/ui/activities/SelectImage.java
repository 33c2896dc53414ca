/*
 * Shows a grid of images and a list of folders, lets the user mark up to maxNum images, then
 * returns one chosen path, opens a preview, or passes the marked paths to the compression screen.
 * initOthers reads maxNum and builds both adapters with their click handlers, and
 * initActivityViewModel wires the view-model observers that refill those adapters. bindModel then
 * requests the first image load with folder id -1 and the album load. Folder clicks move the
 * single checked flag and reload images for that folder, and onClick dispatches on ids 0 to 4 from
 * the layout. Selection state lives only in the adapters' items.
 */
package com.calroza.tool.ui.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModelProvider;

import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseFragmentActivity;
import com.tortazo.result.Result;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.StatusBarTextColorBlack;
import com.tortazo.utils.ObjectUtil;
import com.calroza.tool.R;
import com.calroza.tool.model.SelectImageItemModel;
import com.calroza.tool.model.SelectImageModel;
import com.calroza.tool.ui.adapters.SelectImageAdapter;
import com.calroza.tool.ui.adapters.SelectImageItemAdapter;

import java.util.ArrayList;
import java.util.List;

import app.gallery.ImageFolderViewModel;
import app.gallery.ImageItemViewModel;
import com.tortazo.databinding.BR;

/**
 * 挑选图片
 */
public class SelectImage extends BaseFragmentActivity implements FullScreen, StatusBarTextColorBlack, BindData.OnClickListener {
    /**
     * Upper bound on marked images; defaults to 1 and is replaced from the "maxNum" extra in
     * initOthers.
     */
    private int maxNum = 1;
    /**
     * Result helper used to launch the preview and receive its outcome through a callback instead
     * of onActivityResult.
     */
    Result result;
    public SelectImageItemAdapter itemAdapter;
    public SelectImageAdapter folderAdapter;
    private ImageFolderViewModel folderViewModel;
    private ImageItemViewModel itemViewModel;
    /**
     * Bound flag toggled by onClick id 1 and cleared by any folder click.
     */
    public ObservableBoolean folderVisible = new ObservableBoolean(false);
    /**
     * True while at least one image is marked; recomputed after every accepted toggle.
     */
    public ObservableBoolean hasSelection = new ObservableBoolean(false);

    /**
     * Appends the observed album list without clearing earlier folders, unlike replaceImages which
     * clears first.
     */
    private void addFolders(List list) {
        folderAdapter.addItem(list);
    }

    /**
     * Counts marked items first so a new mark is refused once the limit is reached, while
     * unmarking is always allowed. Example: with maxNum 3 and three images marked, tapping an
     * unmarked image only shows the toast; tapping a marked one unmarks it and the count drops to
     * two.
     */
    private void onImageItemClick(View view, int position, long id) {
        int selected = 0;
        for (int i = 0; i < itemAdapter.getCount(); i++) {
            if (itemAdapter.getItem(i).selected) {
                selected = selected + 1;
            }
        }
        if (!itemAdapter.getItem(position).selected && selected >= maxNum) {
            Toast.makeText(this, String.format("一次最多只能选择%s张噢~", maxNum), Toast.LENGTH_SHORT).show();
            return;
        }
        itemAdapter.getItem(position).selected = !itemAdapter.getItem(position).selected;
        itemAdapter.notifyItemChanged(position);
        // Recounts after the toggle so hasSelection reflects the new state, e.g. unmarking the
        // only marked image sets it to false.
        selected = 0;
        for (int i = 0; i < itemAdapter.getCount(); i++) {
            if (itemAdapter.getItem(i).selected) {
                selected = selected + 1;
            }
        }
        hasSelection.set(selected > 0);
    }

    /**
     * Only RESULT_OK forwards the preview's "path" extra as this activity's own result and closes;
     * any other result leaves the picker open.
     */
    private void onPreviewResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            Intent intent = new Intent();
            intent.putExtra("path", data.getStringExtra("path"));
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Hides the folder list on every click; tapping the folder that is already checked stops here,
     * so images are not reloaded.
     */
    private void onFolderClick(View view, int position, long id) {
        folderVisible.set(false);
        if (folderAdapter.getItem(position).checked) {
            return;
        }
        // Finds the previously checked folder so that only one stays checked; stays -1 when none
        // is checked yet.
        int oldIndex = -1;
        for (int i = 0; i < folderAdapter.getCount(); i++) {
            if (folderAdapter.getItem(i).checked) {
                oldIndex = i;
                break;
            }
        }
        if (oldIndex > -1) {
            folderAdapter.getItem(oldIndex).checked = false;
            folderAdapter.notifyItemChanged(oldIndex);
        }
        folderAdapter.getItem(position).checked = true;
        folderAdapter.notifyItemChanged(position);
        // The folder's width field is passed as the folder id to loadImages; onClick id 2 sends
        // the same field to the preview as folderid.
        itemViewModel.loadImages(folderAdapter.getItem(position).width, this);
    }

    /**
     * @param maxNum 最多可以选择的图片数量
     */
    public static void start(Activity activity, int maxNum) {
        // Does nothing when ObjectUtil.isEmpty reports the activity empty.
        if (ObjectUtil.isEmpty(activity)) {
            return;
        }
        Intent intent = new Intent(activity, SelectImage.class);
        intent.putExtra("maxNum", maxNum);
        activity.startActivity(intent);
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(BR.activity, this);
        // Starts with -1 as the folder id, the same value onClick id 2 sends when no folder is
        // checked.
        itemViewModel.loadImages(-1, this);
        folderViewModel.loadAlbums(this);
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    protected void initActivityViewModel(ViewModelProvider provider) {
        super.initActivityViewModel(provider);
        itemViewModel = provider.get(ImageItemViewModel.class);
        // Image updates replace the grid contents, while album updates on the next observer
        // append.
        itemViewModel.getImages().observe(this, (list) -> replaceImages(list));
        folderViewModel = provider.get(ImageFolderViewModel.class);
        folderViewModel.getAlbums().observe(this, (list) -> addFolders(list));
    }

    /**
     * Clears before adding so switching folders does not mix old and new images; marks on the old
     * items go away with them.
     */
    private void replaceImages(List list) {
        itemAdapter.clean();
        itemAdapter.addItem(list);
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    protected void initOthers() {
        super.initOthers();
        Intent intent = getIntent();
        if (!ObjectUtil.isEmpty(intent)) {
            // A missing extra falls back to 1, single-image mode.
            maxNum = intent.getIntExtra("maxNum", 1);
        }
        // Built here so it exists before a preview can be requested through onClick id 2.
        result = new Result.Build(this).build();
        itemAdapter = new SelectImageItemAdapter(this);
        itemAdapter.setOnItemClickListener((view, position, id) -> onImageItemClick(view, position, id));
        folderAdapter = new SelectImageAdapter(this);
        folderAdapter.setOnItemClickListener((view, position, id) -> onFolderClick(view, position, id));
    }

    @Override
    public int layout() {
        return R.layout.activity_select_image_nature;
    }

    @Override
    public void onClick(int id) {
        // Ids come from the bound layout: 0 closes, 1 toggles the folder list, 2 previews, 3
        // returns one image, 4 opens compression.
        if (id == 0) {
            finish();
        }
        // 选择文件夹
        else if (id == 1) {
            folderVisible.set(!folderVisible.get());
        }
        // 预览
        else if (id == 2) {
            // Nothing to preview without folders or images.
            if (folderAdapter.getCount() <= 0 || itemAdapter.getCount() <= 0) {
                return;
            }
            // folderid stays -1 when no folder is checked, matching the initial load in bindModel.
            int folderid = -1;
            int imageIndex = -1;
            // 挑选选中的文件夹
            for (int i = 0; i < folderAdapter.getCount(); i++) {
                if (folderAdapter.getItem(i).checked) {
                    folderid = folderAdapter.getItem(i).width;
                    break;
                }
            }
            // 挑选第一个被选中的图片
            for (int i = 0; i < itemAdapter.getCount(); i++) {
                if (itemAdapter.getItem(i).selected) {
                    imageIndex = i;
                    break;
                }
            }
            if (imageIndex < 0) {
                Toast.makeText(this, "请选择照片", Toast.LENGTH_LONG).show();
                return;
            }
            // 打开预览窗口
            result.startActivityForResult(0, PreviewImage.createIntent(this, folderid, imageIndex), (requestCode, resultCode, data) -> onPreviewResult(requestCode, resultCode, data));
        }
        // 选择这张
        else if (id == 3) {
            // Only the first marked image in adapter order is returned, even when maxNum allows
            // more.
            int index = -1;
            for (int i = 0; i < itemAdapter.getCount(); i++) {
                if (itemAdapter.getItem(i).selected) {
                    index = i;
                    break;
                }
            }
            if (index == -1) {
                Toast.makeText(this, "请选择一张图片", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("path", itemAdapter.getItem(index).path);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        // 跳转到图片压缩
        else if (id == 4) {
            // Collects every marked path in adapter order; with none marked nothing is launched
            // and the picker stays open.
            ArrayList<String> selectPath = new ArrayList<>();
            for (int index = 0; index < itemAdapter.getCount(); index++) {
                SelectImageItemModel model = itemAdapter.getItem(index);
                if (!model.selected) {
                    continue;
                }
                selectPath.add(model.path);
            }
            // The label passed to ZipImage differs between one path and several, and the picker
            // finishes only after launching it.
            if (selectPath.size() == 1) {
                ZipImage.launch(this, "单张压缩", selectPath);
                finish();
            } else if (selectPath.size() > 1) {
                ZipImage.launch(this, "多张压缩", selectPath);
                finish();
            }
        }
    }


}
