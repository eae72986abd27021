/*
 * Room data-access interface for the `user_purchased_package` table. It reads every row or subsets
 * filtered by userPackageStatus or paymentStatus, empties the table, and saves a list with
 * replace-on-conflict. Each list query returns an empty list when nothing matches.
 */
package com.selrovio.mobileapp.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.selrovio.mobileapp.data.response.packages.UsersPurchasedPackage;

import java.util.List;

@Dao
public interface PackageDao {

    @Query("SELECT * FROM user_purchased_package")
    List<UsersPurchasedPackage> getAllPackages();

    @Query("SELECT * FROM user_purchased_package WHERE userPackageStatus = 1")
    List<UsersPurchasedPackage> getAllActivePackages();

    @Query("SELECT * FROM user_purchased_package WHERE userPackageStatus = 2")
    List<UsersPurchasedPackage> getAllInActivePackages();

    /**
     * Rows with a status of 3 and rows with a status of 4 are returned together, in no set order
     * because no ORDER BY is given.
     */
    @Query("SELECT * FROM user_purchased_package WHERE userPackageStatus = 3 OR userPackageStatus = 4")
    List<UsersPurchasedPackage> getAllUsedOrExpiredPackages();

    /**
     * Matches only the exact lowercase text 'paid' and sorts by mobileName; 'unpaid' is a
     * different value, so the two queries never return the same row.
     */
    @Query("SELECT * FROM user_purchased_package WHERE paymentStatus ='paid' ORDER BY mobileName")
    List<UsersPurchasedPackage> getAllPaidPackages();

    @Query("SELECT * FROM user_purchased_package WHERE paymentStatus ='unpaid' ORDER BY mobileName")
    List<UsersPurchasedPackage> getAllUnPaidPackages();

    @Query("DELETE FROM user_purchased_package")
    void deleteAllPurchasedPackages();


    /**
     * A row whose key clashes with one already stored replaces it, so saving a full list after
     * deleteAllPurchasedPackages gives a fresh copy, while saving without clearing keeps old rows
     * the list leaves out.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveAllUserPurchasedPackages(List<UsersPurchasedPackage> usersPurchasedPackages);
}
