/*
 * Supplies the concrete Room wiring for UserDb: the two version migrations, the type converters
 * UserDao needs, an open delegate and an invalidation tracker for the UserEntity table. Room calls
 * these factory methods while it builds and opens the database. After that, userDao() serves one
 * lazily created UserDao_Impl bound to this instance.
 */
package ru.sollevel.user.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import converter.AuthSourcesConverter
import converter.FrontendFlagsConverter
import converter.ManagedChannelsConverter
import converter.NotificationMethodsConverter
import dao.UserDao
import dao.UserDao_Impl
import kotlin.reflect.KClass
import schema.Migration1To2
import schema.Migration2To3
import schema.UserDbOpenDelegate

class UserDb_Impl : UserDb() {

    /**
     * Built on the first userDao() call and reused afterwards, so all callers of one database
     * instance share a single DAO.
     */
    private val userDaoHolder: Lazy<UserDao> = lazy { UserDao_Impl(this@UserDb_Impl) }


    override fun createAutoMigrations(
        autoMigrationSpecsMap: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>
    ): MutableList<Migration> {
        // Migrations chain by version, 1 to 2 then 2 to 3, so a version 1 database reaches version
        // 3 by running both in turn. The spec map passed in is not consulted.
        return mutableListOf<Migration>(Migration1To2(1, 2), Migration2To3(2, 3)
        )
    }

    override fun getRequiredTypeConverterClasses(): Map<KClass<out Any>, List<KClass<out Any>>> {
        return mutableMapOf<KClass<out Any>, List<KClass<out Any>>>().apply {
            // Keyed by the DAO class: Room treats these four converter classes as required
            // converters for UserDao.
            put(UserDao::class, listOf(
                ManagedChannelsConverter::class,
                AuthSourcesConverter::class,
                NotificationMethodsConverter::class,
                FrontendFlagsConverter::class)
            )
        }
    }

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        return mutableSetOf()
    }

    override fun userDao(): UserDao = userDaoHolder.value

    override fun createOpenDelegate(): RoomOpenDelegate {
        return UserDbOpenDelegate(this)
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        // Tracks only the UserEntity table; the two empty maps mean there are no shadow tables and
        // no views.
        return InvalidationTracker(
            this,
            mutableMapOf(),
            mutableMapOf(),
            "UserEntity"
        )
    }

}
