// Stand-in for the OpenAccount mobile country-code selector page. The app names it in the flow
// settings but turns foreign mobile numbers off, so no page opens it.
package com.aliyun.iot.aep.sdk.page;

import androidx.appcompat.app.AppCompatActivity;

public class OAMobileCountrySelectorActivity extends AppCompatActivity {
}
