/*
 * Declares the Room database type whose only DAO accessor returns UserDao.
 */
package ru.sollevel.user.database

import androidx.room.RoomDatabase
import dao.UserDao

abstract class UserDb : RoomDatabase() {
    abstract fun userDao(): UserDao
}
