/*
 * createIntent() records the code and builds a GET_CONTENT intent for the MIME type, and
 * parseResult() turns the returned Uri into at most one MediaModel. The two calls share the
 * requestCode field, so it must be set by createIntent() before any result is parsed.
 */
package com.music.wortkhjy.cut.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.music.wortkhjy.cut.entity.MediaModel;
import com.music.wortkhjy.cut.entity.PickerMediaParameter;
import com.music.wortkhjy.cut.entity.PickerMediaResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the system picker for the parameter's type. The request code of the last launch is kept
 * here and handed back with the result.
 */
public final class PickerMediaContract extends ActivityResultContract<PickerMediaParameter, PickerMediaResult>
{
    private int requestCode;

    @Override
    public Intent createIntent(Context context, PickerMediaParameter input) {
        this.requestCode = input.getRequestCode();
        // Only the type is set, and parseResult reads only getData(), so any ClipData items are
        // not used.
        return new Intent(Intent.ACTION_GET_CONTENT).setType(input.getType());
    }

    @Override
    public PickerMediaResult parseResult(int resultCode, Intent intent) {
        List<MediaModel> resultData = new ArrayList<>();
        // A cancel, a missing intent or an intent without data each leave the list empty, which
        // makes isPicker() false.
        if (resultCode == Activity.RESULT_OK && intent != null && intent.getData() != null) {
            resultData.add(new MediaModel(intent.getData().toString()));
        }
        return new PickerMediaResult(requestCode, resultData);
    }
}
