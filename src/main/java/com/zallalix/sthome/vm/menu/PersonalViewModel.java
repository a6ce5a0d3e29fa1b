/*
 * Holds bindable state for a personal information page: a visibility flag, the nickname, the
 * account, the login type, an avatar address published as LiveData, and a PersonalRequest for the
 * page's requests.
 */
package com.zallalix.sthome.vm.menu;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.zallalix.sthome.model.request.PersonalRequest;
import com.zallalix.sthome.vm.base.BaseModel;

public class PersonalViewModel extends BaseModel {

    /********************************************          布局隐藏情况        ***********************************************/

    /**
     * 控件的隐藏情况
     */
    public final ObservableBoolean activity = new ObservableBoolean();

    /********************************************          昵称+账号        ***********************************************/
    /**
     * 昵称
     */
    public final ObservableField<String> nickname = new ObservableField<>();

    /**
     * 账号
     */
    public final ObservableField<String> username = new ObservableField<>();
    /**
     * LoginName登录方式
     */
    public final ObservableField<String> loginType = new ObservableField<>();

    /*********************************************          头像          ***********************************************/
    /**
     * 头像地址链接
     */
    public final MutableLiveData<String> imageUrl = new MutableLiveData<>();

    /**
     * Personal User information parameter class
     */
    public PersonalRequest request = new PersonalRequest();
}
