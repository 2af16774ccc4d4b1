package com.telterel.zanst.zanstbohamwan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class dbAllListV extends AppCompatActivity {

   //لیستەکە کە سەرجەم ناوەکانی بەرهەمەکانی کتێبەکە هەڵدەگرێت
    ListView listView;

    // پەیوەندی دابین دەکات لەگەڵ بنکەی داتاکە بۆ ئەوەی سەرجەم زانارەکانی بەرهەمەکان وەربگرین بۆ ئەوەی بیکەینە ئەرەی لیستەکەمانەوە.
    StoresDatabaseHelper dbHelper = new StoresDatabaseHelper(this);

    public void backt(View view) {
        //ڕێگە پێدەدات لە لاپەڕەی ناوەندی پیشاندانی لیستی بەرهەمەکان یان لاپەڕەی ناوەندی هەڵبژاردنی بواری تەکنەلۆژیا بگەڕێتەوە
        Intent go_back = new Intent(this, ControlUI.class);
        startActivity(go_back);
        finish();
    }

    @Override
    public void onBackPressed() {
    }

    // کەرەسەکانی ناوەندی لیستی بەرهەمەکان پێکەوە گرێدەدەن
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_db_all_list_v);

        //هەروەها ئەم فێنکشنەی تایپەفەیسەکە دەگۆڕێت
        FontHelper.setDefaultFont(getApplicationContext(), "DEFAULT", "notonaxsh.ttf");

        // کەرەستەی دوگمەیەکی هۆڤەری بۆ هەڵدەگرێت
        FloatingActionButton go_back_btn = (FloatingActionButton)findViewById(R.id.fab);
        // ئەم کۆدە ڕێگە پێدەدات کلیک لە دوگمەی لەلایەن جۆرە دەیەکەوە بکەین (واتە دوگمەی بگەڕێرەوە)
        go_back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //ڕێگە پێدەدات لە لاپەڕەی ناوەندی پیشاندانی لیستی بەرهەمەکان یان لاپەڕەی ناوەندی هەڵبژاردنی بواری تەکنەلۆژیا بگەڕێتەوە
                Intent go_back = new Intent(dbAllListV.this,ControlUI.class);
                startActivity(go_back);
                finish();
            }
        });

        listView = (ListView)findViewById(R.id.lyv);

        Context context = this.getApplicationContext();
       //   ئەگەر لەناو مۆبایلی بەکارهێنەرەکە دا بوونی نەبوو
        if(!context.getDatabasePath("stores.db").exists() ){
        dbHelper.getReadableDatabase();
            if(!copyDatabase(dbAllListV.this))return;
            else {
            //    ئەم کۆدە  تۆستێک بۆ بەکارهێنەر دەنێرێت
                Toast.makeText(this, "\u0628\u06d5 \u0633\u06d5\u0631\u06a9\u06d5\u0648\u062a\u0648\u06cc\u06cc \u062f\u0627\u062a\u0627 \u0628\u06d5\u06cc\u0633\u06d5\u06a9\u06d5 \u06af\u06d5\u06cc\u0634\u062a", Toast.LENGTH_SHORT).show();
            }}
        final ArrayList<String> titles = dbHelper.getAllTitles();

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,titles);
        listView.setAdapter(adapter);

        // کلیکی لە سەر دەخستن و بۆ هەر ناوەندەیەک کە دەکەوتە ژێر نیگهای بەکارهێنەر و هەڵی دەبژارد  لە بنکەی داتاکەی بەگوێرەی ئەو ناوەندەوە زانارییەکان دەهێنا و لەناو بۆکسێکدا سەریان دەخشت.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                AlertDialog.Builder builder = new AlertDialog.Builder(dbAllListV.this);
                LayoutInflater inflater = getLayoutInflater();
                View dialogView = inflater.inflate(R.layout.dialog_balance,null);
                TextView txtView = (TextView)dialogView.findViewById(R.id.show);
                String title =String.valueOf(parent.getItemAtPosition(position));
                String story=dbHelper.findStory(title);
                txtView.getText().toString();
                txtView.setText(story);
                builder.setView(dialogView);
                AlertDialog dialog =builder.create();
                dialog.show();
            }
        });

    }

    // Copies the bundled database from the assets into the database folder
    private boolean copyDatabase(Context context){
        try {
            InputStream myInput = context.getAssets().open("stores.db");
            OutputStream myOutput = new FileOutputStream(context.getDatabasePath("stores.db"));

            byte[] buffer = new byte[1024];
            int length;
            while ((length = myInput.read(buffer)) > 0){
                myOutput.write(buffer, 0, length);
            }

            //Close the streams
            myOutput.flush();
            myOutput.close();
            myInput.close();
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
