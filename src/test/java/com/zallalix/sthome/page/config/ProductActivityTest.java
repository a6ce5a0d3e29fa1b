package com.zallalix.sthome.page.config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.common.R;
import com.zallalix.sthome.AppTestSupport;
import com.zallalix.sthome.app.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Add device: the product list routes each product to its pairing flow. */
@RunWith(RobolectricTestRunner.class)
public class ProductActivityTest {

    /** The first device tile of section, once the list is laid out tall enough to hold all. */
    static View tile(ProductActivity page, int section) {
        RecyclerView sections = ConfigPages.layout(page).findViewById(R.id.recycler2);
        return ((RecyclerView) sections.getChildAt(section).findViewById(R.id.recycler3)).getChildAt(0);
    }

    @Test
    public void pickingTheGatewayOpensTheLanSearch() {
        AppTestSupport.signInWithDatabase("demo@example.com");
        ProductActivity page = Robolectric.buildActivity(ProductActivity.class,
                new Intent(App.getInstance(), ProductActivity.class)).setup().get();
        tile(page, 0).performClick();
        assertEquals(SearchGatewayActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
