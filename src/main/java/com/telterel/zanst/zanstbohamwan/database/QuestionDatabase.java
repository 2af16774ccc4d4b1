/*
 * Creates and fills a local SQLite quiz store, then reads it back as Question objects. The first
 * time a missing database file is opened, the helper creates one seven-column table and, inside
 * that same onCreate call, writes a fixed set of 198 question rows through insertQuestion.
 * loadQuestions opens the database, which is what triggers that creation on first use, then reads
 * every row in random order and maps columns to Question setters by position. insertQuestion maps
 * the matching getters back to the same columns, so a saved and reloaded Question keeps each field
 * in its place. Both methods share the dbase field, which must be set before insertQuestion runs.
 */
package com.telterel.zanst.zanstbohamwan.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.telterel.zanst.zanstbohamwan.Question;

import java.util.ArrayList;
import java.util.List;

/**
 * Manages a single table, question1. Nothing touches the disk until the first getReadableDatabase
 * or getWritableDatabase call. In this class that call is in loadQuestions, and it is the call
 * that runs onCreate and the seed on a fresh install.
 */
public class QuestionDatabase extends SQLiteOpenHelper {

    /**
     * Shared handle for reads and writes. onCreate points it at the database being created so the
     * seed inserts have somewhere to go. loadQuestions replaces it with the helper's database on
     * every call. It is null until one of those two has run, and insertQuestion writes through it
     * without opening anything itself.
     */
    private SQLiteDatabase dbase;

    /**
     * Construction does no I/O. The database named Band1 is created or opened only when a database
     * is first requested from the helper.
     */
    public QuestionDatabase(Context context) {
        // The null argument selects the default cursor factory. Version 1 is compared with the
        // version stored in the file. A new file runs onCreate, a lower stored version runs
        // onUpgrade, and a higher stored version reaches the helper's default onDowngrade, which
        // throws.
        super(context, "Band1", null, 1);
    }

    /**
     * Runs once per fresh database file. The helper opens a transaction before calling it and
     * commits after it returns, so the table and all seed rows become visible together. It must
     * not ask the helper for a database itself: the helper is still opening and would reject the
     * recursive call. That is why the seed writes through the db passed in.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // This assignment has to come before seedQuestions. insertQuestion writes through dbase,
        // and on a first run nothing else has set it yet. Moved below the seed call, the first
        // insert would meet a null field.
        dbase = db;
        // Column order is part of the contract, because loadQuestions reads SELECT * results by
        // index: id is 0, question is 1, answer is 2, and opta to optd are 3 to 6. Reordering
        // columns or adding one before optd would shift every field that loadQuestions fills. IF
        // NOT EXISTS lets onUpgrade call onCreate right after its DROP. AUTOINCREMENT hands out
        // ids from 1 upward in insert order and does not reuse them. There are no NOT NULL or
        // UNIQUE constraints, so null fields and repeated rows are both accepted.
        String CREATE_QUESTION_TABLE = "CREATE TABLE IF NOT EXISTS question1 ( "
                + "id INTEGER PRIMARY KEY AUTOINCREMENT, " + "question TEXT, "
                + "answer TEXT, " + "opta TEXT, "
                + "optb TEXT, " + "optc TEXT, " + "optd TEXT)";
        // If this statement throws, the helper's transaction ends without being marked successful,
        // so nothing is kept and the next open runs onCreate again.
        db.execSQL(CREATE_QUESTION_TABLE);
        // Because seeding lives in onCreate, rows are written only when the table is created. An
        // existing install keeps the rows it already has. Edits to seedQuestions reach it only
        // after the version passed to the constructor is raised, so that onUpgrade rebuilds the
        // table.
        seedQuestions();
    }

    /**
     * Reached only when the constructor's version is higher than the version stored in the file;
     * with the version fixed at 1 it does not run. An upgrade discards every row, including any
     * added through insertQuestion, and replaces them with the seed.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Dropping an AUTOINCREMENT table also removes its sequence entry, so the rebuilt rows are
        // numbered from 1 again.
        db.execSQL("DROP TABLE IF EXISTS question1");
        // Reusing onCreate keeps a single definition of the schema and seed. It also re-points
        // dbase at this upgrade's db before the inserts run, which they need.
        onCreate(db);
    }

    /**
     * Returns all rows as a new list shuffled by SQLite, or an empty list when the table has no
     * rows; it does not return null. Each call runs a fresh query, so two calls give the same rows
     * in different orders. Right after a fresh seed in which every insert succeeded, the list
     * holds 198 entries, two of which carry identical text with ids 28 and 50.
     */
    public List<Question> loadQuestions() {

        // Created before the query so that the empty-table path still returns a list.
        List<Question> quesList = new ArrayList<Question>();
        // On the first call this opens or creates the file and runs onCreate, so the seed is in
        // place before the query below. The returned handle also replaces dbase, so later
        // insertQuestion calls write through it.
        dbase = this.getReadableDatabase();
        // RANDOM() gives each row a random sort key, so the order changes from call to call. There
        // is no WHERE or LIMIT, so the whole table is read into memory.
        Cursor cursor = dbase.rawQuery("SELECT  * FROM question1 ORDER BY RANDOM()", null);
        // moveToFirst returns false on an empty result, which skips the loop entirely. A do-while
        // fits because the cursor already sits on the first row once this succeeds.
        if (cursor.moveToFirst()) {
            do {
                // A new Question per row, built with the no-argument constructor and then filled
                // through setters.
                Question question = new Question();
                // The index receives the row id, not the position in the shuffled list. The first
                // seeded row has index 1 wherever it lands in the list.
                question.setIndex(cursor.getInt(0));
                // From index 1 to 6 the setters follow the table order: title takes question,
                // summary takes answer, subtitle takes opta, detail takes optb, extra takes optc
                // and note takes optd. insertQuestion uses the same pairs in reverse, so changing
                // one side without the other would swap fields after a save and reload.
                question.setTitle(cursor.getString(1));
                question.setSummary(cursor.getString(2));
                question.setSubtitle(cursor.getString(3));
                question.setDetail(cursor.getString(4));
                question.setExtra(cursor.getString(5));
                // getString returns null for a NULL column, so a row saved with a null field gives
                // that setter null.
                question.setNote(cursor.getString(6));
                quesList.add(question);
            } while (cursor.moveToNext());
        }
        // Closed before returning because every row has already been copied into Question objects,
        // so the list does not depend on the cursor.
        cursor.close();
        return quesList;
    }



    /**
     * Writes one Question as a new row and lets SQLite choose the id. The Question's own index is
     * not stored, so inserting the same object twice yields two rows with different ids.
     * Precondition: dbase must already be set by onCreate or loadQuestions. A fresh instance that
     * has not loaded anything has no handle here.
     */
    public void insertQuestion(Question quest) {

        // Keys must match the column names in the CREATE statement exactly. The id column is left
        // out so that AUTOINCREMENT supplies it.
        ContentValues values = new ContentValues();
        values.put("question", quest.getTitle());
        // A null getter result is stored as SQL NULL, which the schema allows.
        values.put("answer", quest.getSummary());
        values.put("opta", quest.getSubtitle());
        values.put("optb",  quest.getDetail());
        values.put("optc",  quest.getExtra());
        values.put("optd",  quest.getNote());
        // The null second argument is the null-column hack name, which is used only when values is
        // empty; that cannot happen here, since six keys are always put. insert binds the values
        // as parameters, so quotes or symbols in the text need no escaping. On failure it returns
        // -1 rather than throwing, and the result is not read. Inside onCreate the insert joins
        // the helper's transaction; through loadQuestions' handle each insert commits by itself.
        dbase.insert("question1", null, values);
    }

    /**
     * Adds the fixed quiz set: 198 insertQuestion calls in source order, one of which repeats an
     * earlier Question object. It is called only from onCreate, where dbase is the db being
     * created. Each call passes six strings to the Question constructor. The first reads as the
     * prompt, and in every call here the sixth string equals one of the four strings just before
     * it. Strings are stored verbatim, including leading and trailing spaces, and TEXT affinity
     * keeps numeric-looking values as text.
     */
    private void seedQuestions() {
        // On a fresh table this call produces row id 1. Each later call takes the next id in the
        // order written, because all the inserts run on one connection inside onCreate's
        // transaction. Here the sixth string repeats the second of the four before it.
        insertQuestion(new Question(
                "بە گواستنەوەی سیفەتەکان لە باوانەوە بۆ وەچەکان دەڵێن...",
                "ئەگەر", "بۆماوە",
                "بەزیو",
                "کەمە دابەشبوون",
                "بۆماوە"));
        // Row id 2. The digits inside these strings are plain characters of a TEXT value; nothing
        // in this class parses them. Here the sixth string repeats the fourth of the four before
        // it, so that position is not fixed.
        insertQuestion(new Question(
                "کەی دۆزینەوەکانی مەندڵ دانیان پیا نرا؟",
                "پێنج ساڵ دوای تەواو کردنی کارەکانی",
                "لە ساڵی 1865 لەو کاتەی کارەکانی بڵاو کردەوە",
                "ماوەی نزیکەی دوای 10 ساڵ",
                "دوای زیاتر لە 30 ساڵ",
                "دوای زیاتر لە 30 ساڵ"));
        // Row id 3. Strings go into the columns exactly as given, so small spelling differences
        // between similar strings in separate calls produce different stored values.
        insertQuestion(new Question(
                "لە نەوەی یەکەمدا دەردەکەوێت",
                "سیفەتی بەزیو",
                "سیفەتی زاڵ",
                "کەمە دابەشبون",
                "دەزوە دابەشبون",
                "سیفەتی زاڵ"));
        // Row id 4. The long prompt and the option ending in a space are stored whole. TEXT
        // columns have no declared length limit, and ContentValues does not trim.
        insertQuestion(new Question(
                "ئەو هەنگاوەی کە مەندڵ کردی بۆ دابین کردنی(مسۆگەرکردنی ) تێکەڵە پەڕین لە کاتی پەڕینی پۆڵکەدا چیبوو ",
                "دوو ڕوەکی سپی بەکارهێنا",
                "پۆرگی یەکێک لە ڕوەکەکانی لابرد بۆ ڕێگە گرتن لە پەڕینی خۆیی",
                "پۆرگێکی دیکەی خستە سەر هەردوو ڕوەکەکان ",
                "ڕوەکی تیرە دوو ڕەگی بەکارهێنا",
                "پۆرگی یەکێک لە ڕوەکەکانی لابرد بۆ ڕێگە گرتن لە پەڕینی خۆیی"));
        // Row id 5. Here the sixth string repeats the third of the four before it.
        insertQuestion(new Question(
                "چی ڕودەدات ئەگەر ڕوەکێکی یەک ڕەگ پەڕینی خۆیی پێ بکرێت ",
                "لە یەکێک لە نەوەکاندا سیفەتی ڕوەکە ڕەسەنەکە دەردەکەوێت",
                "سیفەتی ڕوەکە ڕەسەنەکە لە هیچ نەوەیەکدا دەرناکەوێت",
                "لە هەموو نەوەکاندا سیفەتی ڕوەکە ڕەسەنەکە دەردەکەوێت",
                "لە هەندێک لە نەوەکاندا سیفەتی ڕوەکە ڕەسەنەکە دەردەکەوێت",
                "لە هەموو نەوەکاندا سیفەتی ڕوەکە ڕەسەنەکە دەردەکەوێت"));
        // Row id 6; the sixth string repeats the fourth option. Close wording recurs at id 52 with
        // the options in another order, and both rows are kept because nothing enforces
        // uniqueness.
        insertQuestion(new Question(
                "بەو سیفەتەی کە بە تەواوەتی زاڵە دەڵێن",
                "سیفەتی بەزیو",
                "هۆکاری ژینگە",
                "زاڵبونی ناتەواو",
                "زاڵبونی تەواو",
                "زاڵبونی تەواو"));
        // Row id 7. The trailing space after the third option stays in the stored value, and
        // getString returns the string with that space.
        insertQuestion(new Question(
                "گریگۆر مەندڵ لە دایک بوە لە وڵاتی ....",
                "ویلایەتە یەک گرتوەکان",
                "نەمسا", "ئەڵمانیا ",
                "ئیتاڵیا", "نەمسا"));
        // Row id 8. Spreading the arguments over fewer source lines has no effect on the stored
        // row.
        insertQuestion(new Question(
                "گریگۆر مەندڵ تاقیکردنەوەکانی ئەنجامدا لەسە ڕوەکی ؟",
                "باینجان", "تەماتە",
                "پۆڵکە", "پاقلە", "پۆڵکە"));
        insertQuestion(new Question(
                "نەوەی یەکەم و نەوەی دوەم لە لێکۆڵینەوەکانی مەندڵ ئەمانە دەگەیەنێت",
                "باوان و وەچەکان",
                "ڕوەک و گیانەوەران",
                "پۆڵکەو کەلوەکانی پۆڵکە",
                "جۆرێک لە زیندەوەرەکان",
                "باوان و وەچەکان"));
        insertQuestion(new Question(
                "کاتێک پەیوەندی دوو شتی جیاواز بە کەرت دەردەبڕدرێن پێی دەڵێن",
                "بە ڕێژەیی",
                "بە پرسیار",
                "سیفەتی زاڵ",
                "سیفەتی بەزیو",
                "بە ڕێژەیی"));
        // Row id 11. The sixth string repeats the second option here, a phrase that also shows up
        // as an option in other calls without being linked to them in any way.
        insertQuestion(new Question(
                "بۆهێڵە پێکهاتەی تەواوی زیندەوەرێکی دیاری کراوە یان کۆمەڵە بۆهێڵێکی یەک سیفەتی دیاری کراو یان زیاترە",
                "ئەگەر", "بۆماوە بابەت",
                "بۆماوە",
                "کەمە دابەشبون",
                "بۆماوە بابەت"));
        insertQuestion(new Question(
                "کاتێک ڕودەدات کە ئەلیلێک تەواو زاڵ نەبێت بەسەر ئەوی تردا",
                "سیفەتی بەزیو",
                "هۆکاری ژینگەیی",
                "زاڵبونی ناتەواو",
                "زاڵبونی تەواو",
                "زاڵبونی ناتەواو"));
        insertQuestion(new Question(
                "بۆ هەر ئەلیلێک پلەیەکی کارتێکردن هەیە",
                "زاڵبونی ناتەواو",
                "هۆکاری ژینگەیی",
                "بۆهێڵێک و چەند سیفەتێک",
                "زاڵبونی تەواو",
                "زاڵبونی ناتەواو"));
        // Row id 14. The leading space in the third option survives storage and comes back from
        // getString unchanged.
        insertQuestion(new Question(
                "ڕێگایەکە بۆ ڕێکخستنی بۆماوەبابەتی نەوەکان",
                "ئەلیل",
                "چوارگۆشەی پۆنێت",
                " ئەگەر", "بۆهێڵ",
                "چوارگۆشەی پۆنێت"));
        // Row id 15. The Latin letters and the asterisk mixed into the prompt are stored as one
        // TEXT value, and no escaping is needed because the values are bound rather than spliced
        // into SQL.
        insertQuestion(new Question(
                "چوارگۆشەی پۆنێت بەکار بهێنە بۆ دیاری کردنی بۆماوە بابەتی چاوەڕوان کراوی نەوەی پەیدا بوو لە لێکدانی BB * Bb",
                "هەمویان BB", "BB,Bb", "BB,Bb,bb",
                "هەمویان bb", "BB,Bb"));
        // Row id 16. The ratio strings stay text: ContentValues.put receives a String and the
        // column has TEXT affinity, so 3:1 is not turned into a number.
        insertQuestion(new Question(
                "ڕێژەی سیفەتی زاڵ بۆ سیفەتی بەزیو کە مەندڵ دۆزیەوە لە نەوەی دوەم چەندە؟",
                "1:1", "2:1", "3:1", "4:1", "3:1"));
        insertQuestion(new Question(
                "ئەو ڕوەکەی کە ئەندامی نێرە و مێیەی پێکەوە تێدایە توانای ...؟",
                "دوهێند بونی خۆیی هەیە",
                "پەڕینی خۆیی هەیە",
                "گۆڕانی ڕەنگی",
                "هیچ کام لەوانەی باسکران",
                "پەڕینی خۆیی هەیە"));
        insertQuestion(new Question(
                "لە نەوەی دوەمدا دەردەکەوێتەوە ، دوای ون بونی لە نەوەی یەکەمدا...",
                "سیفەتی زاڵ",
                "سیفەتی بەزیو",
                "بۆماوە بابەت", "ئەلیل",
                "سیفەتی بەزیو"));
        // Row id 19. A prompt of this length still fits in one TEXT column with no truncation.
        insertQuestion(new Question(
                "ئەو دەرەنجامانە چیبون کە مەندڵ بەدەستی هێنا کاتێک ڕێگەی بە ڕوەکە گوڵ ئەرخەوانیەکانی وەجەی یەکەمدا بۆ ئەوەی پەڕینی خۆییان تێدا ڕوبدات",
                "نیوەی وەچەکان ئەرخەوانی و نیوەشیان سپی بون",
                "لە هەر چوار ڕوەک یەکێکیان گوڵ سپیە",
                "لە هەر چوار ڕوەک یەکێکیان گوڵ ئەرخەوانیە",
                "هەموو نەوەکان گوڵەکانیان وەنەوشەیی بوو",
                "لە هەر چوار ڕوەک یەکێکیان گوڵ سپیە"));
        insertQuestion(new Question(
                "گریگۆر مەندڵ بۆی دەرکەوت تاکە لێکدانەوە بۆ دەرەنجامەکانی بریتیە لە... ",
                "ڕوخسارەکان بە شێوەی ڕێکەوت دەردەکەون",
                "بۆ هەر ڕوخسارێک دوو کۆمەڵە زانیاری هەن کە سەرچاوەکانیان باوانە",
                "هەردەم سیفەتی نێرینە سیفەتێکی زاڵە",
                "لێکۆڵینەوە گرنگەکەی لەوانەیە ببێتە دەرگایەکی کراوا بۆ زانستی نوێ",
                "بۆ هەر ڕوخسارێک دوو کۆمەڵە زانیاری هەن کە سەرچاوەکانیان باوانە"));
        insertQuestion(new Question(
                "گرنگی ڕێژە لە کارەکانی مەندڵ جیبوو ؟",
                "بۆی دەرکەوت کە بۆماوە بە بارێکی دیاری کراودا ناڕوات ",
                "بۆی دەرکەوت کە هەندێک سیفەت بە هیچ شێوەیەک تێپەڕنابێت",
                "پەیوەندی نێوان دوو سیفەت (زاڵ و بەزیو) دەردەخات",
                "دەردەکەوێت کە هەندێک سیفەتی بەزیو لە ڕاستیدا زاڵە ",
                "پەیوەندی نێوان دوو سیفەت (زاڵ و بەزیو) دەردەخات"));
        insertQuestion(new Question(
                "پەڕێنی نێوان دوو ڕوەکی هەمان جۆرە؟",
                "تێکەڵە پەڕین",
                "پەڕینی خۆیی",
                "سیفەتی زاڵ",
                "هیچ کام لەمانە",
                "تێکەڵە پەڕین"));
        // Row id 23. Ids 23, 24 and 25 use the same four options in the same order, and the sixth
        // string picks a different one in each: the fourth, then the first, then the second.
        insertQuestion(new Question(
                "کۆمەڵە زانیاریەکە بۆ سیفەتێکی بۆماوەیی",
                "ئەلیل",
                "ڕوخسارە بابەت",
                "ئەگەر ", "بۆهێڵ", "بۆهێڵ"));
        insertQuestion(new Question(
                "یەکێکە لە شێوەکانی جێگرەوەی سیفەتی بۆهێڵێک وەک ڕەنگی قژ",
                "ئەلیل",
                "ڕوخسارە بابەت",
                "ئەگەر ", "بۆهێڵ", "ئەلیل"));
        insertQuestion(new Question(
                "ڕواڵەتی زیندەوەرە یان هەر سیفەتێک توانای دەرکەوتنی هەبێت",
                "ئەلیل",
                "ڕوخسارە بابەت",
                "ئەگەر ", "بۆهێڵ",
                "ڕوخسارە بابەت"));
        // Row id 26. Here the sixth string repeats the fourth option.
        insertQuestion(new Question(
                "زانیاریەکە بۆ سیفەتی ڕەنگی گوڵەکان لە ڕوەکی پۆڵکەدا",
                "ئەلیلەکان",
                "ڕوخسارە بابەت",
                "کرۆمۆسۆمەکان ",
                "بۆهێڵەکان",
                "بۆهێڵەکان"));
        insertQuestion(new Question(
                "بۆهێڵەکان زانیاری هەڵدەگرن دیاری کەرە بۆ",
                "ئەلیلەکان",
                "ڕایبۆسۆمەکان",
                "کرۆمۆسۆمەکان ",
                "سیفەتەکان",
                "سیفەتەکان"));
        // this question is inserted twice into the table
        Question question = new Question(
                "دوو شێوەی یەک بۆهێڵ کە هەریەکەیان لە باوانێکەوە هاتبێت بریتین لە ",
                "دوو ئەلیل",
                "دوو ڕوخسارە بابەت",
                "کۆمۆسۆمەکان",
                "بۆهێڵەکان",
                "دوو ئەلیل");
        // First insert of the shared object, giving row id 28. insertQuestion only reads its
        // getters and does not write an id back, so the object is unchanged and can be inserted
        // again later.
        insertQuestion(question);
        // Row id 29. Ids 29 and 30 share the same four options, and in both the sixth string
        // repeats the second of them.
        insertQuestion(new Question(
                "ئەو ڕوەکەی دوو ئەلیلی زاڵ یان دوو ئەلیلی بەزیوی هەبێت دەڵێن",
                "دوو ڕەگ", "یەک ڕەگ",
                "تێکەڵە پەڕین ",
                "پەڕینی خۆیی",
                "یەک ڕەگ"));
        insertQuestion(new Question(
                "ئەو ڕوەکە چ جۆرێکە کە نەوەکانی هەمان سیفەتی باوانیان هەبێت",
                "دوو ڕەگ", "یەک ڕەگ",
                "تێکەڵە پەڕین ",
                "پەڕینی خۆیی",
                "یەک ڕەگ"));
        // Row id 31. The same prompt text is inserted again at id 38 with a different option set.
        // Without a UNIQUE constraint both rows exist, and one shuffled load can contain both.
        insertQuestion(new Question(
                "بۆهێڵ دوو ڕوخساری هەیە پێی دەڵێن",
                "دوو توخم",
                "دوو روخسارە بابەت",
                "دوو ئەلیل",
                "دوو بۆماوە بابەت",
                "دوو ئەلیل"));
        insertQuestion(new Question(
                "بە هەلی ڕودانی بارێک دەڵێن یان هەلێکە بۆ ڕودانی ڕوداوێک",
                "بۆماوە بابەت",
                "ڕوخسارە بابەت",
                "ئەگەر", "سیفەت", "ئەگەر"));
        // Row id 33. Genotype letters keep the case they are written in, because SQLite stores
        // TEXT as given.
        insertQuestion(new Question(
                "ئەگەر گوڵێکی سپی بۆماوە بابەتەکەی rr بێت ، لەگەڵ گوڵێکی بۆماوە بابەتی RR گوڵ ئەرخەوانی بپەڕێنرێت بۆماوە بابەتی نەوەکان بەم شێوەیەی لای خوارەوە دەبێت  ",
                "هەمویان Rr", "RR,rr",
                "هەمویانrr", "هەمویان RR",
                "هەمویان Rr"));
        insertQuestion(new Question(
                "ئەگەر گوڵێکی سپی بۆماوە بابەتەکەی pp بێت لەگەڵ گوڵێکی ئەرخەوانی PP بێت ئەوە ڕوخسارە بابەتی نەوەکان بەم شێوەیە دەبێت  ",
                "هەمویان سپی دەبن",
                "هەمویان ئەرخەوانی دەبن",
                "٣  ئەرخەوانی بە 1 سپی دەبن ",
                "نیوەیان سپی و نیوەیان ئەرخەوانی دەبن",
                "هەمویان ئەرخەوانی دەبن"));
        insertQuestion(new Question(
                "ئەگەر گوڵێکی سپی بۆماوە بابەتەکەی tt بێت لەگەڵ گوڵێکی ئەرخەوانی Tt بێت ئەوە ڕوخسارە بابەتی نەوەکان بەم شێوەیە دەبێت  ",
                "هەمویان سپی دەبن",
                "هەمویان ئەرخەوانی دەبن",
                "٣  ئەرخەوانی بە 1 سپی دەبن ",
                "نیوەیان سپی و نیوەیان ئەرخەوانی دەبن",
                "نیوەیان سپی و نیوەیان ئەرخەوانی دەبن"));
        // Row id 36. Here the sixth string repeats the first of the four before it.
        insertQuestion(new Question(
                "بۆماوە بابەت بۆ سیفەتێکی دووڕەگ ئەمەیە",
                "Bb", "bb", "BB ", "AB", "Bb"));
        insertQuestion(new Question(
                "ئەلیلی B هۆکاری توک ڕەشیە لە کەروێشکدا ، ئەنجامی نەوەکان لە لێکدانی دوو باوانی   Bb * bb چۆن دەبێت",
                "هەمیان Bb", "Bb,bb", "BB,Bb ", "BB,bb", "Bb,bb"));
        insertQuestion(new Question(
                "بۆهێڵ دوو ڕوخساری هەیە پێی دەڵێن",
                "جمک", "لێکچوو",
                "لێکنەچوو ", "سروشتی",
                "لێکچوو"));
        // Row id 39. The next four calls, ids 39 to 42, draw on an overlapping set of option
        // phrases in different orders.
        insertQuestion(new Question(
                "ئەو کردارەی توخمە خانەکان بەرهەم دەهێنێت بریتیە لە",
                "دەزوە دابەشبون",
                "بۆماوە",
                "کەمە دابەشبون",
                "ئەگەر",
                "کەمە دابەشبون"));
        insertQuestion(new Question(
                "کردارکەوە لە ڕێگەیەوە ژمارەی کرۆمۆسۆمەکان دەبنە نیوە",
                "دەزوە دابەشبون",
                "کەمە دابەشبون",
                "دابەشبونی نائاسایی ",
                "بۆماوە",
                "کەمە دابەشبون"));
        insertQuestion(new Question(
                "ناوک تیایدا دوو جار دابەش دەبێت",
                "کەمە دابەشبون",
                "دەزوە دابەشبون",
                "پەڕینی خۆیی ",
                "تێکەڵە پەڕین",
                "کەمە دابەشبون"));
        insertQuestion(new Question(
                "کردارێکە ناوک تیایدا یەک جار دابەش دەبێت",
                "کەمە دابەشبون",
                "دەزوە دابەشبون",
                "پەڕینی خۆیی ",
                "تێکەڵە پەڕین",
                "دەزوە دابەشبون"));
        insertQuestion(new Question(
                "لە کەمە دابەشبوندا",
                "کرۆمۆسۆمەکان دوجار دوهێند دەبن",
                "چوار خانە لە یەک خانە پەیدا دەبێت",
                "ناوک یەک جار دابەش دەبێت ",
                "دوو خانە لە یەک خانە پەیدا دەبێت",
                "چوار خانە لە یەک خانە پەیدا دەبێت"));
        insertQuestion(new Question(
                "لە کاتی دەزوە دابەشبوندا",
                "دوو خانە لە یەک خانە پەیدا دەبێت",
                "چوار خانە لە یەک خانە پەیدا دەبێت",
                "ناوک دووجار دابەش دەبێت ",
                "ژمارەی کرۆمۆسۆم دەبێت بە نیوە",
                "دوو خانە لە یەک خانە پەیدا دەبێت"));
        insertQuestion(new Question(
                "لە کاتی ناتوخمە زۆربوندا ناوی ئەو ڕێگەیە چیە کە خانە تیایدا دابەش دەبێت",
                "دوانە",
                "دەزوە دابەشبونی ئاسایی",
                "کەمە دابەشبون ",
                "پیتێن",
                "دەزوە دابەشبونی ئاسایی"));
        insertQuestion(new Question(
                "ئەو کرۆمۆسۆمانەن کە هەمان ژمارە و ڕیزبەندی بۆهێڵیان هەیە ",
                "کرۆمۆسۆمە جمکەکان",
                "کرۆمۆسۆمە لێکچوەکان",
                "کرۆمۆسۆمە ئاساییەکان ",
                "کرۆمۆسۆمە ناتوخمیەکان",
                "کرۆمۆسۆمە لێکچوەکان"));
        // Row id 47. Number words and numerals alike are just text in these columns.
        insertQuestion(new Question(
                "ژمارەی کرۆماتید چەندە لە دوو کرۆمۆسۆمی لێکچودا",
                "دوو", "چوار", "شەش ", "هەشت",
                "چوار"));
        insertQuestion(new Question(
                "ئەو نەوانەی کە جیاوازن لە هەردوو باوان بە هۆی",
                "ناتوخمە زۆربون",
                "دووکەرت بون",
                "توخمە زۆربون",
                "دەزوە دابەش بون",
                "توخمە زۆربون"));
        insertQuestion(new Question(
                "کام لەم ڕستانە خوارەوە دروست نیە",
                "لەوانەیە یەک بۆهێڵ کار لەسەر زۆر سیفەت بکات",
                "لەوانەیە چەند بۆهێڵێک کاریگەربن لەسەر یەک سیفەت ",
                "لەوانەیە هۆکاری ژینگەو دەوروبەر کار لە سیفەتەکان بکەن ",
                "بۆهێڵەکان تاکە هۆکارن کار لە سیفەتەکان دەکەن",
                "بۆهێڵەکان تاکە هۆکارن کار لە سیفەتەکان دەکەن"));
        // Second insert of the same object, giving row id 50. It stores the same six strings as id
        // 28, and loadQuestions turns the two rows into two separate Question objects that differ
        // only in index.
        insertQuestion(question);
        // Row id 51. The id sequence continues without a gap after the repeated row.
        insertQuestion(new Question(
                "گوڵی دمەشێر دەبێتە نمونەیەک بۆ ...",
                "زاڵ بونی ناتەواو",
                "سیفەتی بەزیو",
                "توخمە کرۆمۆسۆم",
                "بۆماوەی مەندڵی",
                "زاڵ بونی ناتەواو"));
        // Row id 52. The option order differs from id 6, so the sixth string matches the first
        // option here rather than the fourth.
        insertQuestion(new Question(
                "بەو سیفەتەی بە تەواوی زاڵە دەڵێن",
                "زاڵبونی تەواو",
                "زاڵبونی ناتەواو ",
                "هۆکاری ژینگە",
                "سیفەتی بەزیو",
                "زاڵبونی تەواو"));
        insertQuestion(new Question(
                "ئەگەر توک ڕەش زاڵبونی ناتەواو بێت لە چاو توک سپیدا، ڕوخساری نەوەکان چۆن دەبێت ؟",
                "نیوەی سپی و نیوەی ڕەش",
                "ڕەش", "خۆڵەمێشی", "سپی",
                "خۆڵەمێشی"));
        insertQuestion(new Question(
                "بەو سیفەتەی بە تەواوی زاڵ نیە بەسەر ئەوی تردا دەڵێن",
                "سیفەتی بەزیو",
                "زاڵبونی ناتەواو",
                "هۆکاری ژینگەیی ",
                "زاڵبونی تەواو",
                "زاڵبونی ناتەواو"));
        insertQuestion(new Question(
                "شێوە هێڵکاریەکە بونی سیفەتێکی بۆماوەیی لە خێزانێکدا دەردەخات",
                "تۆماری ڕەچەڵەک",
                "ڕوخسارە بابەت",
                "بۆماوە بابەت  ",
                "بۆهێڵ",
                "تۆماری ڕەچەڵەک"));
        insertQuestion(new Question(
                "یەکێکە لەو  دوو کرۆمۆسۆمانەی کە توخم دیاری دەکەن",
                "کرۆمۆسۆمی لێکچوو",
                "کرۆمۆسۆمی ناتوخمی",
                "توخمە کرۆمۆسۆم",
                "کرۆمۆسۆمی ئاسایی",
                "توخمە کرۆمۆسۆم"));
        insertQuestion(new Question(
                "تێکچونێکە بەستراوەتەو بە توخمەوە",
                "بەڵەکی", "ڕەنگ کوێری",
                "بە ڕیشاڵبونی سیکڵدانۆچکەیی ",
                "ئەلبینۆ", "ڕەنگ کوێری"));
        insertQuestion(new Question(
                "توخمە خانەکان جیاوازن لە خانەکانی تری لەش بەوەی...",
                "ژمارەیەکی زۆرتر کرۆمۆسۆمیان تێدایە",
                "نیوەی ژمارەی کرۆمۆسۆمیان تێدایە",
                "هەمان ژمارە کرۆمۆسۆمیان تێدایە ",
                "قەبارەیان گەورەترە",
                "نیوەی ژمارەی کرۆمۆسۆمیان تێدایە"));
        insertQuestion(new Question(
                "نمونەیەکە بۆ تێکچونی بەستراو بە توخمەوە",
                "بە ریشالبونی سیکڵدانۆچکەیی",
                "نەمانی ڕەنگ لە پێست و پرچ و چاوەکان",
                "بەڵەکی ",
                "خوێن بەربون(هیمۆفیلیا)",
                "خوێن بەربون(هیمۆفیلیا)"));
        insertQuestion(new Question(
                "هەموو خانەکانی لەش لە دەزوە دابەشبونەوە پەیدا دەبن جگەلە",
                "خانەکانی ئێسک",
                "دەمارە خانە",
                "توخمە خانە",
                "ماسولکە خانە",
                "توخمە خانە"));
        insertQuestion(new Question(
                "تێکچونەکانی بەستراو بە توخمەوە زیاتر لە نێردا دەردەکەون چونکە نێرە لە خانەکانیدا",
                "دوو کرۆمۆسۆمی X هەیە",
                "دوو کرۆمۆسۆمی y هەیە",
                "دوو کرۆمۆسۆمی X و دوو کرۆمۆسۆمی X هەیە  ",
                "یەک کرۆمۆسۆمی X هەیە",
                "یەک کرۆمۆسۆمی X هەیە"));
        // Row id 62. Latin allele letters joined with Kurdish words are stored as a single string
        // per option.
        insertQuestion(new Question(
                "ئەلیلی C دەبێتە هۆی چەناگە چاڵی لە مرۆڤدا، ئەنجامی وەچەکان لە دوو باوانی بۆماوە بابەتی Cc , CC چۆن دەبێت؟",
                "CC و cc", "Cc و cc",
                "هەمویان Cc دەبن ", "CC,Cc ", "Cc و cc"));
        insertQuestion(new Question(
                "کاتێک جوتێک بۆهێل دەنوسرێن ، ئەلیلە زاڵەکان بەم شێوەیە دەنوسرێن",
                "لە پێشەوەی پیتی D دەبێت",
                "بە شێوەی پیتی گەورە دەنوسرێت",
                "بە شێوەی پیتی ئەستور ",
                "بە شێوەی پیتێک هێڵی لە ژێردایە",
                "بە شێوەی پیتی گەورە دەنوسرێت"));
        insertQuestion(new Question(
                "بۆهێڵەکان دەکەونە سەر",
                "کرۆمۆسۆمەکان",
                "پڕۆتینەکان",
                "ئەلیلەکان  ",
                "توخمە خانەکان",
                "کرۆمۆسۆمەکان"));
        insertQuestion(new Question(
                "بۆماوە مادە لە باوانەوە بۆ وەچەکان دەگوازرێتەوە لە ڕێگەی",
                "کرۆمۆسۆم", "لایسۆسۆم",
                "ڕایبۆسۆم ",
                "ناوەپلازمەتۆڕ",
                "کرۆمۆسۆم"));
        insertQuestion(new Question(
                "جوت پێکردنی زیندەوەرانی سیفەت باشە",
                "تۆماری ڕەچەڵەک",
                "تێکچونی بەستراو بە توخم",
                "ڕاوێژ پێکردنی بۆماوەیی ",
                "هەڵبژاردنی دەستکرد",
                "هەڵبژاردنی دەستکرد"));
        insertQuestion(new Question(
                "ژینگەی ناوەوەی جێگیری لەشە",
                "هاوسەنگی ناوەکی",
                "هاوسەنگی دەرەکی",
                "شانە ", "ئەندام",
                "هاوسەنگی ناوەکی"));
        insertQuestion(new Question(
                "خۆراک هەڵدەوەشێنێت و دەیان گۆڕێت بۆ خۆراکە ماددە",
                "کۆئەندامی هەرس",
                "کۆئەندامی هەناسە",
                " کۆئەندامی میز",
                "دڵە لولە کۆئەندام",
                "کۆئەندامی هەرس"));
        insertQuestion(new Question(
                "یارمەتی گێڕانەوەی ئەو شلانەی لەش دەدات کە لە لولەکانی خوێن دەردەچن و بەکریا و ڤایرۆسەکان لەناو دەبات ",
                "دڵە لولە کۆئەندام",
                "کوێرە ڕژێنە کۆئەندام",
                "کۆئەندامی لیمف",
                "نێرە کۆئەندامی زاوزێ",
                "کۆئەندامی لیمف"));
        insertQuestion(new Question(
                "بڵاوترین شانەی ناو لەشە و جۆرا و جۆرە ",
                "دەمارە شانە",
                "بەستەرە شانە",
                " ماسولکە شانە",
                "ڕوکەشە شانە",
                "بەستەرە شانە"));
        insertQuestion(new Question(
                "بۆچی مرۆڤ ئارەقە دەکات ؟",
                "بۆ خاوێن کردنەوەی پێست",
                "بۆ فێنک کردنەوەی پێست",
                " بۆ دروست کردنی پێست",
                "بۆ بەرگەگرتنی تینویەتی",
                "بۆ فێنک کردنەوەی پێست"));
        insertQuestion(new Question(
                "ماددەیەکی پڕۆتینی یە یارمەتی پتەو بونی پێست دەدات و لە توێژی پێستدایە ",
                "کیراتین", "کۆلاجین",
                "میلانین",
                "چەوریە ڕژێن",
                "کیراتین"));
        insertQuestion(new Question(
                "پڕۆتینێکە لە بن توێژدایە و ئیشی بەهێز کردنی پێستەو یارمەتی نوشتانەوەی پێست دەدەن",
                "کیراتین", "کۆلاجین",
                "میلانین",
                "چەوریە ڕژێن",
                "کۆلاجین"));
        insertQuestion(new Question(
                "لە بن توێژی پێستدایە بە سەلکی موەوە بەستراوە و یارمەتی ڕێک ڕاوەستانی موو دەدات",
                "دەمارە ڕیشال",
                "ماسولکە ڕیشاڵ",
                "ئارەقە ڕژێن",
                "چەوریە ڕژێن",
                "ماسولکە ڕیشاڵ"));
        // Row id 75. The options are numerals but each stays TEXT, so getString returns 11 exactly
        // as written rather than a parsed number.
        insertQuestion(new Question(
                "کۆئەندامەکانی لەش چەند جۆری سەرەکین؟",
                "3", "8", " 15", "11", "11"));
        insertQuestion(new Question(
                "لەگەڵ پەیکەرە کۆئەندام کاردەکات بۆ یارمەتی دانی جوڵە",
                "ماسولکە کۆئەندام",
                "دڵە لولە کۆئەندام",
                "کۆئەندامی هەناسە ",
                "کۆئەندامی میز",
                "ماسولکە کۆئەندام"));
        insertQuestion(new Question(
                "پێست و موو نینۆک و شانەکانی ژێریان دەپارێزێت",
                "ماسولکە کۆئەندام",
                "پەیکەرە کۆئەندام",
                " دەمارە کۆئەندام",
                "پۆشەرە کۆئەندام",
                "پۆشەرە کۆئەندام"));
        // Row id 78. The sixth string repeats the second option, a numeral stored as text.
        insertQuestion(new Question(
                "چەند جۆری شانە لەلەشدا هەیە",
                "3", "4", "5 ", "6", "4"));
        insertQuestion(new Question(
                "کام لەم زانیاریانە وەسفی نێوان شانە و ئەندام و کۆئەندام دەکات",
                "ئەندامەکان ئەو شانانە پێک دەهێنن کە ئەندامێک دروست دەکەن",
                "کۆئەندامەکان ئەو ئەندامانە پێک دەهێنن کە شانە دروست دەکەن",
                "شانەکان ئەندام پێک دەهێنن و ئەندامیش کۆئەندام پێک دەهێنن",
                "هیچ کام لەوانەی کە باسکران",
                "شانەکان ئەندام پێک دەهێنن و ئەندامیش کۆئەندام پێک دەهێنن"));
        insertQuestion(new Question(
                "کام لەمانە ڕیزبەندی تەواوە بۆ ڕێکخستنی لەش؟",
                "خانە،شانە،ئەندام،کۆئەندام",
                "خانە، ئەندام ، شانە کۆئەندام",
                " شانە،خانە،ئەندام،کۆئەندام",
                "کۆئەندام،شانە،خانە ، ئەندام",
                "خانە،شانە،ئەندام،کۆئەندام"));
        insertQuestion(new Question(
                "ئەو شانەیەیە کە پاڵپشتی ئەندامەکان دەکات و یارمەتی ڕاگرتن و  پاراستنیان دەدات..",
                "بەستەرە شانە",
                "دەمارە شانە ",
                " ماسولکە شانە",
                "ڕوکەشە شانە",
                "بەستەرە شانە"));
        insertQuestion(new Question(
                "بە هۆیەوە هەوا هەڵدەمژیت  و دوانۆکسیدای کاربۆن بەرەڵا دەکەیت",
                "کۆئەندامی لیمف",
                "کۆئەندامی هەناسە",
                " کۆئەندامی هەرس",
                "پۆشەرە کۆئەندام",
                "کۆئەندامی هەناسە"));
        insertQuestion(new Question(
                "پێکدێت لە خانە کە توانای گرژبون و خاوبونەوەیان هەیە ",
                "بەستەرە شانە ",
                "دەمارە شانە",
                "ڕوکەشە شانە ",
                "ماسولکە شانە",
                "ماسولکە شانە"));
        insertQuestion(new Question(
                "نیشانەی کارەبایی دەنێرێت بە لەشدا",
                "بەستەرە شانە ",
                "دەمارە شانە",
                "ڕوکەشە شانە ",
                "ماسولکە شانە",
                "دەمارە شانە"));
        insertQuestion(new Question(
                "ڕوی دەرەوەی لەش دادەپۆشێت و بۆشاییەکانی ناوپۆش دەکات",
                "ماسولکە شانە",
                "ڕوکەشە شانە",
                " دەمارە شانە",
                "بەستەرە شانە",
                "ڕوکەشە شانە"));
        insertQuestion(new Question(
                "نیشانەی کیمیایی دەردەکەن هێلکەدان و گونەکان بەشێکن لەم کۆئەندامە",
                "لیمفە کۆئەندام",
                "کوێرە ڕژێنە کۆئەندام",
                " ماسولکە کۆئەندام",
                "دەمارە کۆئەندام",
                "کوێرە ڕژێنە کۆئەندام"));
        insertQuestion(new Question(
                "پاشەڕۆکان لە خوێن ناهێڵێت و شلەکانی لەش ڕێکدەخەن",
                "کۆئەندامی هەرس",
                "دڵە لولە کۆئەندام",
                "کۆئەندامی میز",
                "پۆشەرە کۆئەندام",
                "کۆئەندامی میز"));
        insertQuestion(new Question(
                "پاڵ بە خوێنەوە دەنێت بۆ هەموو لولەکانی خوێن",
                "دڵە لولە کۆئەندام",
                "مێیە کۆئەندامی زاوزێ",
                " کۆئەندامی هەرس",
                "کۆئەندامی میز",
                "دڵە لولە کۆئەندام"));
        insertQuestion(new Question(
                "تۆو بەرهەم دەهێنێت",
                "مێیە کۆئەندامی زاوزێ",
                "نێرە کۆئەندامی زاوزێ",
                " کۆئەندامی میز",
                "لیمفە کۆئەندام",
                "نێرە کۆئەندامی زاوزێ"));
        // Row id 90. From about this point the prompts move to a different topic, but all rows
        // share the one table and come back mixed together by the random ordering.
        insertQuestion(new Question(
                "پێکهاتوی بچوکن لە پێست یارمەتی چەسپاندنی پلەی گەرمی لەش دەدەن",
                "سەلکە موی بچوک",
                "ئارەقە ڕژێن",
                "بن توێژ ",
                "چەوریە ڕژێن",
                "ئارەقە ڕژێن"));
        insertQuestion(new Question(
                "بن توێژ بەوە جیاوازە لە توێژ کە",
                "تەنکترە",
                "لە خانەی مردوو دروست بوە",
                "لە کیراتین پێکهاتوە",
                "ئەستورترە",
                "ئەستورترە"));
        insertQuestion(new Question(
                "نینۆک و موو پێک دێن لە...",
                "پێست", "خانەی مردوو",
                "خانەی زیندوو",
                "خانەی مردوو هی دیکەی زیندوو",
                "خانەی مردوو هی دیکەی زیندوو"));
        insertQuestion(new Question(
                "کام لەمانەی خوارەوە تەواوە بە گوێرەی سەلکی موو؟",
                "خانەی زیندوی تێدایە",
                "پێستی نوێ دروست دەکات",
                "خانەکانی هەمویان مردون",
                "کیراتینی تێدایە",
                "خانەی زیندوی تێدایە"));
        insertQuestion(new Question(
                "ڕەنگی موو بەهۆی یەکێک لەمانەوەیە",
                "کیراتین", "میلانین",
                "توێژ", "کۆلاجین",
                "میلانین"));
        insertQuestion(new Question(
                "توشبون بە شرپەنجەی پێست پەیدا دەبێت لە ئەنجامی تێکچونێک لە ...",
                "سەلکە موی بچوک",
                "ڕەگی نینۆک",
                "بۆماوە ماددە",
                "چەوریە ڕژێن",
                "بۆماوە ماددە"));
        insertQuestion(new Question(
                "لە ڕوکەشە شانە پێکدێت و پڕە لە ماددەی پڕۆتینی کە بە کیراتین ناسراوە",
                "میلانین", "کیراتین",
                "توێژ", "بن توێژ", "توێژ"));
        insertQuestion(new Question(
                "هێلکە بەرهەم دەهێنێت و خۆراک بە کۆرپەلە دەبەخشێت",
                "مێیە کۆئەندامی زاوزێ",
                "نێرە کۆئەندامی زاوزێ",
                " کۆئەندامی میز",
                "لیمفە کۆئەندام",
                "مێیە کۆئەندامی زاوزێ"));
        insertQuestion(new Question(
                "هەموو ئەمانە لە فرمانەکانی پێستن جگە لە ...",
                "ڕێک خستنی پلەی گەرمی لەش",
                "پاراستنی ئاوی ناو لەش",
                "جوڵاندنی لەش",
                "ڕزگار بوون لە پاشەڕۆ",
                "جوڵاندنی لەش"));
        insertQuestion(new Question(
                "فرمانی سەلکە موو بریتیە لە ....",
                "بەرهەم هێنانی موو",
                "فێنک کردنەوەی پێست",
                "گۆڕینی ڕەنگی موو ",
                "کۆکردنەوەی چەوری",
                "بەرهەم هێنانی موو"));
        insertQuestion(new Question(
                "بە کام لەم ڕێگایانەی خوارەوە موو یارمەتی لەش دەدات",
                "سەرە پەنجەکانی قاچ و دەست دەپارێزێت",
                "پێست لە تیشکی سەروو وەنەوشەیی دەپارێزێت",
                "هەڵدەستێت بە مژین شێ ",
                "هەوای سارد لە دەرەوەی لەش دەهێڵێتەوە ",
                "پێست لە تیشکی سەروو وەنەوشەیی دەپارێزێت"));
        // Row id 101.
        insertQuestion(new Question(
                "پۆشەرە کۆئەندام...",
                "یارمەتی ڕێکخستنی پلەی گەرمی لەش دەدات",
                "یارمەتی جوڵەی لەش دەدات",
                "میتاڵەکان کۆدەکاتەوە ",
                "هێچ کام لەوانەی وتراوە",
                "یارمەتی ڕێکخستنی پلەی گەرمی لەش دەدات"));
        insertQuestion(new Question(
                "نینۆک گەشە دەکات لە خانە زیندوەکانی",
                "ستونی نینۆک",
                "ڕەگی نینۆک",
                " سەلکە موو", "توێژ",
                "ڕەگی نینۆک"));
        insertQuestion(new Question(
                "دوو چینەکەی پێست بریتین لە ...",
                "توێژ و ئارەقە ڕژێن",
                "بن توێژ و چەوریە ڕژێن",
                "توێژ و بن توێژ",
                "توێژ و سەلکی موو",
                "توێژ و بن توێژ"));
        insertQuestion(new Question(
                "چینی دەرەوەی پێستە",
                "میلانین", "کیراتین",
                "توێژ", "بن توێژ", "توێژ"));
        insertQuestion(new Question(
                "پاڵپشتی بەشەکانی لەش دەکات و دەیان پارێزێت",
                "کۆئەندامی هەرس",
                "ماسولکە کۆئەندام",
                "پەیکەرە کۆئەندام",
                "پۆشەرە کۆئەندام",
                "پەیکەرە کۆئەندام"));
        insertQuestion(new Question(
                "نیشانەی کارەبایی وەردەگرێت و بە لەشدا دەیان نێرێت",
                "ماسولکە کۆئەندام",
                "دەمارە کۆئەندام",
                "لیمفە کۆئەندا ",
                "کوێرە ڕژێنە کۆئەندام",
                "دەمارە کۆئەندام"));
        insertQuestion(new Question(
                "هاوسەنگی ناوەکی لەش دەبێتە هۆی پاراستنی ژینگەی",
                "ناوەکی جێگیر",
                " ناوەکی گۆڕاو",
                "دەرەکی گۆڕاو ",
                "دەرەکی جێگیر",
                "ناوەکی جێگیر"));
        insertQuestion(new Question(
                "شانە چیە؟",
                "کۆمەڵێک خانەی جۆراو جۆر",
                "کۆمەڵە خانەیەکی هاوشێوەن پێکەوە کاردەکەن",
                "خانەیەکی نوێیە فرمانی زۆری هەیە ",
                "سیستەمێکە لە خانە زیندوەکان و مردوەکان",
                "کۆمەڵە خانەیەکی هاوشێوەن پێکەوە کاردەکەن"));
        insertQuestion(new Question(
                "کۆمەڵە شانەیەکن فرمانێکی دیاری کراو بەجێ دەهێنن لەلەشدا",
                "خانە", "بەستەرە شانە",
                "ئەندام", "کۆئەندام",
                "ئەندام"));
        insertQuestion(new Question(
                "چینی ناوەوەی پێستە و ئەستورترە",
                "کیراتین", "کۆلاجین",
                "بن توێژ", "توێژ",
                "بن توێژ"));
        // Row id 111. Here the sixth string repeats the fourth option.
        insertQuestion(new Question(
                "لە بن توێژی پێستدایە یارمەتی موو دەدات بە نەرمی بمێنێتەوە و رێگە لە چونە ژورەوەی ئاو دەگرێت ",
                "لولەکانی خوێن",
                "دەمارە ڕیشال",
                "ماسولکە ڕیشاڵ",
                "چەوریە ڕژێن",
                "چەوریە ڕژێن"));
        // Row id 112. Here the sixth string repeats the third of the four before it.
        insertQuestion(new Question(
                "گەورەترین ئەندام لە ناو لەشدا کامەیە؟",
                "دڵ", "سییەکان", "جگەر",
                "گەە", "جگەر"));
        insertQuestion(new Question(
                "ماسولکە شانەی گەدە یارمەتی هەرس کردنی خۆراک دەدات لە ڕێگەی ",
                "پاراستنی گەددە",
                "هەرسی کیمیایی",
                "هەرسی میکانیکی",
                "بەرهەم هێنانی ترش",
                "هەرسی میکانیکی"));
        insertQuestion(new Question(
                "گەردە گەورەکان هەڵدەوەشێن و لەت دەبن بۆ پارچەی بچوکی خۆراکە ماددە لە ڕێگەی...",
                "پاراستنی گەدە",
                "هەرسی کیمیایی",
                "هەرسی میکانیکی",
                "بەرهەم هێنانی ترشەکان",
                "هەرسی کیمیایی"));
        insertQuestion(new Question(
                "کۆئەندامی هەرس چیە؟",
                "جگەر و پەنکریاس و ڕیخۆڵە باریکەیە",
                "کۆمەڵە ئەندامێکن پێکەوە کاردەکەن بۆ هەرس کردنی خۆراک",
                "ڕیخۆڵە ئەستورە و زراو و سورێنچکە",
                "گەدە و جگەر و ڕیخۆڵە باریکەیە",
                "کۆمەڵە ئەندامێکن پێکەوە کاردەکەن بۆ هەرس کردنی خۆراک"));
        insertQuestion(new Question(
                "کام لەم ئەندامانە بەشێک نین لە جۆگەی هەرس",
                "گەدە", "گەروو",
                "ڕیخۆڵە ئەستورە",
                "جگەر", "جگەر"));
        insertQuestion(new Question(
                "ئەندامێکی تورەکەیی خٶراک هەرس دەکات و دەیگۆڕێت بۆ شلە",
                "پەنکریاس", "گەدە",
                "سورێنچک", "جگەر", "گەدە"));
        insertQuestion(new Question(
                ".... بەشداری لە هەرسی کیمیایی ناو لەش ناکات",
                "پەنکریاس", "گەدە",
                "سورێنچک", "لیکەڕژێن",
                "سورێنچک"));
        insertQuestion(new Question(
                "دەرهاویشتن یەکێک لەمانە دەگرێتەوە",
                "کرداری هەرس کردنی خۆراکە",
                "کرداری دەرکردنی پاشەڕۆیە",
                "کرداری زێدە کردنی خۆراکە ماددەیە بۆ لەش",
                "کرداری هەناسەدانە",
                "کرداری دەرکردنی پاشەڕۆیە"));
        insertQuestion(new Question(
                "کام لەم ئەندامانە یارمەتی کرداری هەرس کردن دەدات بە بەرهەم هێنانی زراو؟",
                "گەدە", "پەنکریاس",
                "جگەر", "ڕیخۆڵە باریکە",
                "جگەر"));
        insertQuestion(new Question(
                "ئەو نوکانەن لە پەنجە دەچن و ناوپۆشی ڕیخۆڵە باریکە دەکەن بریتین لە ...",
                "شیراوگ", "چەوریەکان",
                "ترشە ئەمینیەکان",
                "مەمیلەکان",
                "مەمیلەکان"));
        insertQuestion(new Question(
                "کام لەمانەی خوارەوە لە فرمانەکانی جگەر نیە؟",
                "زراو دروست دەکات",
                "ئەنزیمی تایبەتی دەردەدات",
                "ژەهرەکان شی دەکاتەوە",
                "خۆراکە ماددە کۆدەکاتەوە",
                "ئەنزیمی تایبەتی دەردەدات"));
        // Row id 123. The next call, id 124, uses the same prompt with a different option set, and
        // both are stored as separate rows.
        insertQuestion(new Question(
                "کام لەمانەی خوارەوە لە فرمانەکانی ڕیخۆڵە ئەستورە نیە ؟",
                "مژینی ئاو",
                "هەرس کردنی خۆراک",
                "دروست کردنی پیسایی",
                "کۆکردنەوەی ماددەی پاشەڕۆ",
                "هەرس کردنی خۆراک"));
        insertQuestion(new Question(
                "کام لەمانەی خوارەوە لە فرمانەکانی ڕیخۆڵە ئەستورە نیە ؟",
                "مژینی ئاو",
                "دروست کردنی پیسایی",
                "دروست کردنی ڕیشاڵ",
                "کۆکردنەوەی ماددەی پاشەڕۆ",
                "دروست کردنی ڕیشاڵ"));
        insertQuestion(new Question(
                "لە فرمانی مەمیلەکان......",
                "هەرس کردنی خۆراک",
                "مژینی خۆراک",
                "پاڵ پێوە نانی خۆراک ",
                "ناوپۆشی ڕیخۆڵە ئەستورە دەکەن",
                "مژینی خۆراک"));
        insertQuestion(new Question(
                "ئەندامێکی گەورەیە خۆراکە ماددە کۆدەکاتەوە",
                "پەنکریاس", "جگەر",
                "زراو", "گەدە", "جگەر"));
        insertQuestion(new Question(
                "یەکێک لە فرمانە گرنگەکانی.... شیکردنەوەی ژەهرەکانە",
                "پەنکریاس", "جگەر",
                "سورێنچک", "گەدە", "جگەر"));
        insertQuestion(new Question(
                "یەکێک لە فرمانەکانی... دەردانی زراوە ",
                "پەنکریاس", "پەنکریاس",
                "جگەر", "گەدە", "جگەر"));
        insertQuestion(new Question(
                "دوا بەشی ڕیخۆڵە ئەستورەیە",
                "مەمیلە", "جگەر", "ڕێکە",
                "ڕیخۆڵە باریکە", "ڕێکە"));
        insertQuestion(new Question(
                "کام لەمانەی خوارەوە لە فرمانەکانی جگەر نین...",
                "دەردانی زراو",
                "شیکردنەوەی ژەهرەکان",
                "کۆکردنەوە و هەڵگرتنی خۆراک",
                "گۆڕینی پاشەڕۆ بۆ پیسایی",
                "گۆڕینی پاشەڕۆ بۆ پیسایی"));
        insertQuestion(new Question(
                "بەو پێکهاتوەی ناو گەدە کە لە ترشەکان و خۆراک و ئەنزیم پێکهاتوە دەڵێن ....",
                "مەمیلە", "لیک", "کیمۆس",
                "ڤیتامین", "کیمۆس"));
        insertQuestion(new Question(
                "کام لەمانە لە فرمانەکانی گەدە نیە ؟",
                "هەرسی کیمیایی",
                "هەرسی میکانیکی ",
                "دەردانی زراو",
                "کۆکردنەوەی خۆراک",
                "دەردانی زراو"));
        insertQuestion(new Question(
                "لە دەردراوەکانی جگەر...",
                "خواردنە ", "میزە",
                "زراوە",
                "بیکاربۆناتی هایدرۆجینە",
                "زراوە"));
        // Row id 134. Here the sixth string repeats the third option.
        insertQuestion(new Question(
                "کام لەمانەی خوارەوە ڕێڕەوی خۆراک لە ناو لەشدا دەنوێنێت",
                "جۆگەی میز",
                "جۆگەی ڤالوپ",
                "جۆگەی هەرس",
                "جۆگەی زراو",
                "جۆگەی هەرس"));
        insertQuestion(new Question(
                "کام لەم ئەندامانە ترش بەرهەم دەهێنێت بۆ کوشتنی بەکتریای زیان بەخش کە لەگەڵ خۆراک قوت دەدرێن",
                "سورێنچک", "گەدە",
                "گەروو",
                "ڕیخۆڵە باریکە", "گەدە"));
        insertQuestion(new Question(
                "ئەندامێکە دەکەوێتە دواوەی گەدە",
                "پەنکریاس", "سورێنچک",
                "ڕیخۆڵە باریکە",
                "ڕیخۆڵە ئەستورە",
                "پەنکریاس"));
        insertQuestion(new Question(
                "ئەندامێکە دەکەوێتەو نێوان سورێنچک و ڕیخۆڵە باریکە",
                "گەروو", "دەم", "گەدە",
                "ڕیخۆڵە ئەستورە",
                "گەدە"));
        insertQuestion(new Question(
                "درێژترین ئەندامی ناو لەشە",
                "دەم", "سورێنچک", "جگەر",
                "رێخۆڵە باریکە",
                "رێخۆڵە باریکە"));
        insertQuestion(new Question(
                "خۆراک بە یەکێک لەمانەدا تێپەڕ نابێت",
                "گەدە", "جگەر",
                "ڕیخۆڵە باریکە", "ڕێکە",
                "جگەر"));
        insertQuestion(new Question(
                "سورێنچک پێکەوەیان دەگەیەنێت ....",
                "گەروو بە گەدە",
                "گەدە بە ڕیخۆڵە باریکە",
                "گورچیلە بە نیفرۆن",
                "گەدە بە ڕیخۆڵە ئەستورە",
                "گەروو بە گەدە"));
        insertQuestion(new Question(
                "ئەندامێکی هێلکەییە شلەیەک دەردەداتە ڕیخۆڵە باریکەوە بۆ هاوکێش کردنی کیمۆس و دەردانی هۆرمۆنی ڕێکخستنی ڕێژەی شەکر",
                "گەدە", "جگەر",
                "پەنکریاس",
                "تورەکەی زراو",
                "پەنکریاس"));
        insertQuestion(new Question(
                "لە دداندا یارمەتی پاراستنی دەمارەکان و هەندێک ماددەی نەرمی دیکەی ناو ددان دەدات؟",
                "دەمار", "پووک", "مینا",
                "خرێی گەورە", "مینا"));
        insertQuestion(new Question(
                "گونجاون بۆ هاڕینی خۆراک",
                "خرێ بچوکەکان",
                "کەڵبەکان", "بڕەڕەکان",
                "خرێ گەورەکان",
                "خرێ گەورەکان"));
        insertQuestion(new Question(
                "ددانی ...... گونجاون بۆ ورد کردنی خۆراک",
                "خرێ بچوکەکان",
                "کەڵبەکان", "بڕەڕەکان",
                "خرێ گەورەکان",
                "خرێ بچوکەکان"));
        insertQuestion(new Question(
                "گونجاون بۆ پارچەکردنی خۆراک",
                "خرێی بچوک",
                "بڕەڕەکان و کەڵبەکان",
                "زمان", "خرێی گەورە",
                "بڕەڕەکان و کەڵبەکان"));
        insertQuestion(new Question(
                "لە کاتی جوینی، خۆراک تێکەڵ بە ماددەیەکی شل دەبێت پێی دەڵێن ....",
                "لیک", "خوێن", "پلازما",
                "هەمویان", "لیک"));
        insertQuestion(new Question(
                "یەکێک لەمانە بەشێک نیە لە جۆگەی هەرس",
                "گەدە", "سورێنچک",
                "پەنکریاس",
                "ڕیخۆڵە ئەستورە",
                "پەنکریاس"));
        insertQuestion(new Question(
                "مادەی هاوکێش کەری ترشێتی کیمۆس کە پەنکریاس دەری دەدات کامەیە",
                "ترش", "لیک",
                "کاربۆناتی هایدرۆجین",
                "هۆرمۆنی ڕێکخەری ڕێژەی شەکر",
                "کاربۆناتی هایدرۆجین"));
        insertQuestion(new Question(
                "ئەندامێکی تورەکەیی بچوکە شلەیەک کۆدەکاتەوە بۆ لەتکردنی چەوری ",
                "گەدە", "تورەکەی زراو",
                "ڕیخۆڵە باریکە",
                "ڕیخۆڵە ئەستورە",
                "تورەکەی زراو"));
        insertQuestion(new Question(
                "زنجیرە پڕۆتینەکان هەڵدەوەشێنێت و وا لە ترشە ئەمینیەکان دەکات بگوازرێنەوە بۆ ناو ڕێڕەوی خوێن",
                "ئەنزیم", "زراو", "چەوری",
                "هۆرمۆن", "ئەنزیم"));
        insertQuestion(new Question(
                "زراو لە جگەرەوە دەردەدرێت بۆ ناو ڕیخۆڵە باریکە بۆ لەت کردنی ",
                "پڕۆتین",
                "کاربۆهێدرات",
                "ڕیشاڵەکانی گۆشت",
                "چەوری", "چەوری"));
        insertQuestion(new Question(
                "پڕۆتینەکان زنجیرەی درێژن لە گەردی بچوک پێیان دەڵێن",
                "ترشە ئەمینیەکان",
                "شەکر", "کرۆمۆسۆم",
                "هیچیان",
                "ترشە ئەمینیەکان"));
        // Row id 153.
        insertQuestion(new Question(
                "ڕەقترین مادەیە لەلەشدا",
                "ئێسکی ڕان",
                "ئێسکی بازوو", "مینا",
                "کەللەی سەر", "مینا"));
        insertQuestion(new Question(
                "بۆریەکە پاشەڕۆ شلەکان دەگۆڕێت بۆ ڕەق",
                "پەنکریاس", "سورێنچک",
                "ڕیخۆڵە باریکە",
                "ڕیخۆڵە ئەستورە",
                "ڕیخۆڵە ئەستورە"));
        insertQuestion(new Question(
                "مرۆڤ ناتوانێت ڕیشاڵەکان هەرس بکات بەڵام ئەو ڕیشاڵانە یارمەتی نەرم بونی پیسایی دەدەن و وای لێدەکات بە ئاسانی تێپەڕ بێت بە ناو",
                "پەنکریاس", "سورێنچک",
                "ڕیخۆڵە ئەستورە",
                "ڕیخۆڵە باریکە",
                "ڕیخۆڵە ئەستورە"));
        insertQuestion(new Question(
                "کردارێکی گرنگە و وا لە پارچەکانی خۆراک دەکات خلیسک بن و هەرسی پارچەکان ئاسان دەکات",
                "خواردن", "جوین",
                "دەرهاویشتن",
                "مژینی خۆراک", "جوین"));
        // Row id 157. The numeral options go into TEXT columns, so 32 is kept as the two
        // characters written.
        insertQuestion(new Question(
                "مرۆڤی پێگەیشت و چەند ددانیان هەیە",
                "32", "33", "20", "37", "32"));
        // Row id 158. Each option combining a decimal number with a unit word is a single TEXT
        // string; nothing splits or converts it.
        insertQuestion(new Question(
                "تیرەی ڕیخۆڵە باریکە  بە نزیکەیی چەندە؟",
                "2.5 سم", "5 سم", "4 مەتر", "2 سم",
                "2.5 سم"));
        insertQuestion(new Question(
                "درێژی ڕیخۆڵە باریکە نزیکەی چەندە؟",
                "5 مەتر", "6 مەتر", "7 مەتر",
                "8 مەتر", "6 مەتر"));
        insertQuestion(new Question(
                "تیرەی ڕیخۆڵە ئەستورە نزیکەی چەندە ؟",
                "2.5 سم", "7.5 سم", "2 سم", "1.5 سم", "7.5 سم"));
        insertQuestion(new Question(
                "درێژی ڕیخۆڵە ئەستورە نزیکەی چەندە",
                "1.5 مەتر", "8 مەتر", "6 مەتر",
                "2.5 مەتر", "1.5 مەتر"));
        insertQuestion(new Question(
                "جۆرێکە لە کاربۆهێدرات مرۆڤ ناتوانێت هەرسی بکات؟",
                "گلوکۆز", "نیشاستە",
                "سلیلۆز", "لاکتۆز",
                "سلیلۆز"));
        insertQuestion(new Question(
                "لەوانەیە درێژی جۆگەی هەرس لە مرۆڤدا بگاتە چەند؟",
                "4 مەتر", "6 مەتر", "9 مەتر",
                "12 مەتر", "9 مەتر"));
        insertQuestion(new Question(
                "بەشێکن لە کۆئەندامی هەرس بەڵام خۆراکیان بەناودا تێپەڕ نابێت",
                "ڕیخۆڵە باریکە و ڕیخۆڵە ئەستورە",
                "گەدە و سورێنچک و ڕیخۆڵە باریکە",
                "دەم و گەروو",
                "لیکە ڕژێن و زرا و پەنکریاس",
                "لیکە ڕژێن و زرا و پەنکریاس"));
        insertQuestion(new Question(
                "یەکێک لەمانە لە کاری لیک نیە",
                "وا لە خۆراک دەکات خلیسک بێت",
                "هەرسی میکانیکی جێ بە جێ دەکات",
                "هەرسی کیمیایی جێ بەجێ دەکات",
                "کاربۆهێدراتی ئاڵۆز دەگۆڕێت بۆ شەکری سادە",
                "هەرسی میکانیکی جێ بە جێ دەکات"));
        insertQuestion(new Question(
                "هەرسی زراو",
                "میکانیکیە",
                "کیمیاییە",
                "هەرسی پڕۆتینەکانە ",
                "هیچکام لەوانەی کە گوتران",
                "میکانیکیە"));
        insertQuestion(new Question(
                "یەکەم هەنگاوی هەرسی کیمیایی لە کوێدا دەست پێ دەکات",
                "لە دەمدا", "لە گەدەدا",
                "لە سورێنچکدا",
                "لە گەرودا", "لە دەمدا"));
        insertQuestion(new Question(
                "یەکەم هەنگاوی هەرسی میکانیکی کام لەمانە دەیکات ؟",
                "لیک", "زمان", "ددان",
                "گەروو", "ددان"));
        insertQuestion(new Question(
                "کام لەمانەی خوارەوە بەردی گورچیلە دروست دەکات",
                "یۆریا",
                "خوێیەکان و هەندێک پاشەڕۆ",
                "هۆرمۆنی دژە میزتن",
                "بەکتریا",
                "خوێیەکان و هەندێک پاشەڕۆ"));
        // Row id 170. The options are short Latin letter codes, stored verbatim, and the sixth
        // string repeats the fourth of them.
        insertQuestion(new Question(
                "ئەو هۆرمۆنە چیە کە هانی نیفرۆنەکان دەدات بۆ کەم کردنەوەی بەرهەم هێنانی میز ( وەرگرتنی ئاو لە نیفرۆنەکان)؟",
                "GH", "ACD", "ATP", "ADH", "ADH"));
        insertQuestion(new Question(
                "بە جوڵە کردنی ماسولکەکانی سورێنچک و بەشەکانی تری جۆگەی هەرس  بۆ پاڵپێوەنانی خۆراک دەگوترێت...",
                "جوڵەی جوان", "جوین",
                "کرمە جوڵە",
                "هەرسی کیمیایی",
                "کرمە جوڵە"));
        // Row id 172. The first option is 32 followed by a space, which is a different stored
        // string from the 32 used at id 157.
        insertQuestion(new Question(
                "ددانی شیری مرۆڤ ژمارەیان...ددانە",
                "32 ", "10", "20", "14", "20"));
        insertQuestion(new Question(
                "خواردنی لەفەیەک (بالۆلەیەک)پێویستی بە چەند کاتژمێر هەیە تا بە جۆگەی هەرستدا تێپەڕ بێت ؟",
                "10 کاتژمێر", "16 کاتژمێر",
                "20 ککاتژمێر", "24 کاتژمێر",
                "24 کاتژمێر"));
        insertQuestion(new Question(
                "جوتێک ئەندامن خوێن دەپاڵێون",
                "گورچیلە", "جگەر", "گەدە",
                "سورێنچک", "گورچیلە"));
        insertQuestion(new Question(
                "دەچنە ناو میزەڵدان بە میزەڕۆدا و دەبێتە هۆی نەخۆشی",
                "بەکتریا", "هۆرمۆن",
                "بەردی گورچیلە", "خوێ",
                "بەکتریا"));
        insertQuestion(new Question(
                "لە کاتی کەڵەکەبونی خوێ و پاشەڕۆی دیکە لە گورچیلەکاندا چی پەیدا دەبێت؟",
                "نیفرۆنەکان",
                "بەردی گورچیلە", "زراو",
                "هۆرمۆن",
                "بەردی گورچیلە"));
        insertQuestion(new Question(
                "ئەو شلە زەردباوەی دەمێنێتەوە دوای ئەوەی نیفرۆنەکان خوێن پاک دەکەنەوە ناو دەبرێت بە...",
                "کافایین",
                "هۆرمۆنی دژە میزتن",
                "میز", "یۆریا", "میز"));
        insertQuestion(new Question(
                "کام لەمانە لە فرمانەکانی نیفرۆنەکانە",
                "فڕێدانی پاشەڕۆ لە خوێن",
                "دروست کردنی یۆریا",
                "دروست کردنی میز",
                "خاوێن کردنەوەی گورچیلە",
                "فڕێدانی پاشەڕۆ لە خوێن"));
        insertQuestion(new Question(
                "کام لەم دەستەواژانەی خوارەوە لەسەر نیفرۆنەکان جێ بەجێ نابێت",
                "پاڵێوەری بچوکن لە گورچیلەکان",
                "یۆریا لە خوێن لادەبەن",
                "میز بەرهەم دەهێنن",
                "مولولەی خوێنی زۆر بچوکن لە گورچیلەکان",
                "مولولەی خوێنی زۆر بچوکن لە گورچیلەکان"));
        insertQuestion(new Question(
                "کام لەمانە یەکەم جار ڕودەدات؟",
                "ئاو دەمژرێت بۆ ناو خوێن",
                "خوێن بەرێکی گەورە خوێن بۆ گورچیلە دەبات",
                "ئاو دەچێتە ناو نیفرۆنەکان",
                "نیفرۆنەکان ئاو لە پاشەڕۆ جیا دەکەنەوە",
                "خوێن بەرێکی گەورە خوێن بۆ گورچیلە دەبات"));
        insertQuestion(new Question(
                "ئەو ماددەیە چیە کە هانی نیفرۆنەکان دەدات بۆ دوبارە مژینەوەی ئاو لە نیفرۆنەکان",
                "بەکتریا", "یۆریا",
                "میزپێکەر",
                "هۆرمۆنی دژە میزتن",
                "هۆرمۆنی دژە میزتن"));
        insertQuestion(new Question(
                "ئەو بەشەی گورچیلە کە خوێن دەپاڵێوێت بریتیە لە...",
                "خوێنبەر", "بۆری میز",
                "نیفرۆن", "میزەڕۆ",
                "نیفرۆن"));
        insertQuestion(new Question(
                "یەکەی پێکهاتەی گورچیلەیە کاری پاڵاوتن و ڕزگار کردنی میز لە خوێن ئەنجام دەدات",
                "خوێنبەر", "بۆری میز",
                "نیفرۆن", "میزەڕۆ",
                "نیفرۆن"));
        // Row id 184. The backslash-u sequence in the prompt is a Java Unicode escape, turned into
        // one character at compile time, so the database holds that single character and not the
        // six characters written.
        insertQuestion(new Question(
                "ماددەیەکی زیان بەخشە کاتێک پەیدا دەبێت کە خانەکان پڕۆتین بەکار دە\u200cهێنن بۆ دەرپەڕاندنی وزە",
                "نیفرۆن", "میزەڕۆ",
                "یۆریا", "هۆرمۆن",
                "یۆریا"));
        insertQuestion(new Question(
                "ئەندامێکە میز کۆدەکاتەوە",
                "میزەڵدان", "بۆری میز",
                "نیفرۆن", "میزەڕۆ",
                "میزەڵدان"));
        insertQuestion(new Question(
                "ئەندامێک میز دەگوازێتەوە بۆ میزەڵدان",
                "بۆری میز", "گورچیلە",
                "میزەڕۆ", "نیفرۆن",
                "بۆری میز"));
        insertQuestion(new Question(
                "بۆریەکە میز بۆ دەرەوەی لەش دەگوازێتەوە",
                "بۆری میز", "نیفرۆن",
                "میزەڕۆ", "میزەڵدان",
                "میزەڕۆ"));
        insertQuestion(new Question(
                "دەبنە هۆی زیاد بەرهەم هێنانی میز لە گورچیلەکانەوە",
                "هۆرمۆنی دژە میزتن",
                "میزپێکەر",
                "بەردی گرچیلە",
                "نەخۆشیەکانی گورچیلە",
                "میزپێکەر"));
        insertQuestion(new Question(
                "ئەو ئاوەی دەیخۆیتەوە...... بڕی ئەو ئاوەی دەری دەکەیت بە میزکردن و ئارەق کردن و بەهەڵم بون",
                "زیاترە لە",
                "کەمترە لە",
                "یەکسانە بە",
                "زۆر زۆر زیاترە",
                "یەکسانە بە"));
        insertQuestion(new Question(
                "ڕێکخستنی ئاستی هاوسەنگی ئاوی لەش بە هۆی ...",
                "هۆرمۆنە", "ئەنزیمە",
                "کۆئەندامی هەرسە",
                "پەیکەرە کۆئەندامە",
                "هۆرمۆنە"));
        insertQuestion(new Question(
                "یەکێک لەم کۆئەندامانە کرداری دەرهاویشتن جێبەجێ ناکات",
                "کۆئەندامی هەناسە",
                "کۆئەندامی میز",
                "کۆئەندامی دەمار",
                "کۆئەندامی پێست",
                "کۆئەندامی دەمار"));
        // Row id 192. Here the sixth string repeats the second option.
        insertQuestion(new Question(
                "گورچیلەکان ڕۆژانە بڕی چەند لیت لە خوێن دەپاڵێون",
                "1000 لیتر", "2000 لیتر", "3000 لیتر",
                "4000 لیتر", "2000 لیتر"));
        insertQuestion(new Question(
                "کام لەمانە خوێنی پاک کراوەی تێدایە",
                "خوێن بەری گورچیلە",
                "خوێن هێنەری گورچیلە",
                "نیفرۆن", "بۆری میز",
                "خوێن هێنەری گورچیلە"));
        insertQuestion(new Question(
                "کەسێکی سروشتی چەند گورچیلەی هەیە؟",
                "یەک", "دوو", "سێ", "چوار",
                "دوو"));
        insertQuestion(new Question(
                "وردبینە پاڵێوەرێکە پاشەڕۆی ناوخوێن لادەبات..",
                "خوێنبەر", "بۆری میز",
                "نیفرۆن", "میزەڕۆ",
                "نیفرۆن"));
        insertQuestion(new Question(
                "کام لەمانە بەشێک نیە لە کۆئەندامی هەرس",
                "سورێنچک", "گەدە",
                "گورچیلە", "ڕێکە",
                "گورچیلە"));
        // Row id 197. Here the sixth string repeats the third option.
        insertQuestion(new Question(
                "ڕۆژانە نزیکەی چەند جار خوێن بە گورچیلەکاندا دەڕوات",
                "100 جار", "250 جار", "350 جار", "450 جار",
                "350 جار"));
        // Last call, giving row id 198 on a fresh table. Once it returns, onCreate finishes and
        // the helper commits all the seed rows together, after which loadQuestions can return the
        // full set.
        insertQuestion(new Question(
                "لە گورچیلەدا ژمارەی نیفرۆنەکان چەندە؟",
                "هەزار دانەیە",
                "زیاتر لە پێنج هەزارە",
                "زیاتر لە سەد هەزرە",
                "زیاتر لە یەک ملیۆنە",
                "زیاتر لە یەک ملیۆنە"));
    }
}
