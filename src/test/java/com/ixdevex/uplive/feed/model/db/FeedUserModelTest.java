/*
 * Round-trips a FeedUserModel through an Android Parcel and checks what survives: six set fields
 * come back, three set fields read back as the defaults of a new model, and two never-set strings
 * read back as empty.
 */
package com.ixdevex.uplive.feed.model.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeedUserModelTest {

    @Test
    public void aParcelCarriesTheWrittenFieldsOnly() {
        FeedUserModel user = new FeedUserModel();
        user.setUid(42L);
        user.setUserName("Ann");
        user.setGender(2);
        user.setReplyPosition(3);
        user.setCountryCode("ID");
        user.setDistance("1km");
        user.setVipLevel(5);
        user.setIpCountryCode("SG");
        user.setSelected(false);

        Parcel parcel = Parcel.obtain();
        user.writeToParcel(parcel, 0);
        // Rewinds to the start, so createFromParcel reads exactly what writeToParcel wrote.
        parcel.setDataPosition(0);
        FeedUserModel copy = FeedUserModel.CREATOR.createFromParcel(parcel);
        // Safe to recycle here, because copy already holds the values read.
        parcel.recycle();

        assertEquals(42L, copy.getUid());
        assertEquals("Ann", copy.getUserName());
        assertEquals(2, copy.getGender());
        assertEquals(3, copy.getReplyPosition());
        assertEquals("ID", copy.getCountryCode());
        assertEquals("1km", copy.getDistance());
        // Not written: back to their defaults.
        assertEquals(0, copy.getVipLevel());
        assertNull(copy.getIpCountryCode());
        // selected was set to false, but a new model's default is true, so true shows the field
        // was not carried.
        assertTrue(copy.isSelected());
        // Null strings read back as "".
        assertEquals("", copy.getAvatar());
        assertEquals("", copy.getPremiumInfo());
    }
}
