package com.zallalix.sthome.utils.proxy;

/**
 * The object the CO2 chart page (assets/humiture/GS241.html) can reach as "android". The page
 * only receives data (tempset, humset, concentrationset), so it calls nothing here.
 */
public class JsInteractionProxy {
}
