/*
 * Unit-tests ByteUtil's datagram framing, CRC and hex helpers, the per-account password sealing,
 * and compareList. Framing is checked by writing a shorter datagram over a longer one in a single
 * reused buffer. Password sealing needs the Robolectric application as its context.
 */
package com.zallalix.sthome.utils.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.zallalix.sthome.data.greendao.DeviceBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ByteUtilTest {

    @Test
    public void aDatagramReadsBackWithoutWhatAnEarlierLongerOneLeftInTheBuffer() {
        // The 1024-byte array stands for a receive buffer that is reused for each datagram without
        // being cleared.
        byte[] buffer = new byte[1024];
        byte[] longer = ByteUtil.getAllEncryption("{\"action\":\"APP_SEND\",\"devID\":\"GW00A1B2C3D4E5\",\"msg\":{}}");
        byte[] shorter = ByteUtil.getAllEncryption("{\"devID\":\"GW1\"}");
        System.arraycopy(longer, 0, buffer, 0, longer.length);
        // The shorter datagram overwrites only its own length, so bytes from the longer one remain
        // after it.
        System.arraycopy(shorter, 0, buffer, 0, shorter.length);

        assertEquals("{\"devID\":\"GW1\"}", ByteUtil.getReceiveMessage(buffer));
        // The two leading bytes hold 0 and 15, and 15 is the character count of the JSON text.
        // This is what lets the read stop before the leftover bytes.
        assertEquals(0, shorter[0]);
        assertEquals(15, shorter[1]);
        // Both a frame with a bad header and an all-zero buffer give null, not an empty string.
        assertNull(ByteUtil.getReceiveMessage(new byte[]{0x7F, 0x7F, '{'}));
        assertNull(ByteUtil.getReceiveMessage(new byte[1024]));
    }

    @Test
    public void theCrcIsModbusOverTheBytesTheHexStandsFor() {
        assertEquals("4B37", ByteUtil.stringToCRC("313233343536373839"));
        // Hex input is read without regard to case.
        assertEquals(ByteUtil.stringToCRC("0a1b"), ByteUtil.stringToCRC("0A1B"));
        // With no bytes to process, the CRC keeps its starting value, FFFF.
        assertEquals("FFFF", ByteUtil.stringToCRC(""));
    }

    @Test
    public void hexTurnsIntoBytesAndEightBinaryDigitsEach() {
        assertArrayEquals(new byte[]{(byte) 0xE4, 0x0F}, ByteUtil.HexStringToBinary("E40F"));
        // Each byte becomes exactly eight binary digits with leading zeros kept: E4 gives 11100100
        // and 0F gives 00001111.
        assertEquals("1110010000001111", ByteUtil.bytes2BinaryStr(ByteUtil.HexStringToBinary("E40F")));
        // convertByte2HexString gives lower-case digits, while toHexString pads to two upper-case
        // digits.
        assertEquals("0f", ByteUtil.convertByte2HexString((byte) 0x0F));
        assertEquals("0A", ByteUtil.toHexString(10));
    }

    @Test
    public void aRememberedPasswordOpensOnlyForItsAccount() {
        Context app = RuntimeEnvironment.getApplication();
        String sealed = ByteUtil.encryptPassword(app, "someone@example.com", "s3cret!");
        assertFalse(sealed.contains("s3cret"));
        assertEquals("s3cret!", ByteUtil.decryptPassword(app, "someone@example.com", sealed));
        // A different account cannot open the sealed text and gets an empty string back, not an
        // exception.
        assertEquals("", ByteUtil.decryptPassword(app, "other@example.com", sealed));
        // The same password for the same account gives other text each time.
        assertNotEquals(sealed, ByteUtil.encryptPassword(app, "someone@example.com", "s3cret!"));
    }

    @Test
    public void automationListsMatchOnlyWithTheSameDevicesAndStatuses() {
        assertTrue(ByteUtil.compareList(Arrays.asList(device("30")), Arrays.asList(device("30"))));
        assertFalse(ByteUtil.compareList(Arrays.asList(device("30")), Arrays.asList(device("20"))));
        // A null list never matches, even when it is compared with an empty list.
        assertFalse(ByteUtil.compareList(Collections.emptyList(), null));
    }

    /**
     * Builds device 3 of type 0200 on gateway "gw" with the given status. Only the status differs
     * between the compared lists.
     */
    private static DeviceBean device(String status) {
        DeviceBean device = new DeviceBean();
        device.setDeviceName("gw");
        device.setDeviceType("0200");
        device.setSubDeviceId(3);
        device.setDeviceStatus(status);
        return device;
    }
}
