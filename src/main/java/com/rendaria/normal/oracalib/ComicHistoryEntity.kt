/*
 * Room entity storing the reading position within a comic, with code alone as its primary key.
 */
package com.rendaria.normal.oracalib

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class ComicHistoryEntity(@PrimaryKey var code: String = "", var chapterPosition: Int,var chapterIndex: Int,var chapterImagePosition: Int, var userId: Int)
