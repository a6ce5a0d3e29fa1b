/*
 * Holds bindable profile-picture state, a String URL and an Android Uri, alongside a
 * PersonalRequest instance created with each model.
 */
package com.zallalix.sthome.vm.menu.personal;

import android.net.Uri;

import androidx.databinding.ObservableField;

import com.zallalix.sthome.model.request.PersonalRequest;
import com.zallalix.sthome.vm.base.BaseModel;

public class HeadPortraitModel extends BaseModel {
    public final ObservableField<String> imageUrl = new ObservableField<>();
    public final ObservableField<Uri> imageUri = new ObservableField<>();

    public PersonalRequest request = new PersonalRequest();

}
