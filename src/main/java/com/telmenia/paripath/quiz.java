package com.telmenia.paripath;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.telmenia.paripath.pojo.QuizPojo;
import com.telmenia.paripath.webservices.DataBaseHelper;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists one day's quiz questions with their answers, the day chosen by the "id" extra (day of
 * the year) as in Dict.
 */
public class quiz extends AppCompatActivity {

    List<QuizPojo> quizPojoList = new ArrayList<>();
    final DataBaseHelper helper = new DataBaseHelper(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);
        ListView listView = (ListView) findViewById(R.id.listView_quiz);

        int day = getIntent().getIntExtra("id", TabTest.getDayofYear());
        // A day value of 0 is mapped to 365, as in Dict.
        if (day == 0) {
            day = 365;
        }
        try {
            quizPojoList = helper.getAllQuiz(day);
        } catch (SQLException e) {
            e.printStackTrace();
        }

        List<Map<String, String>> rows = new ArrayList<>();
        for (QuizPojo pojo : quizPojoList) {
            Map<String, String> row = new HashMap<>();
            row.put("question", pojo.getQuestion());
            row.put("answer", pojo.getAns());
            rows.add(row);
        }
        listView.setAdapter(new SimpleAdapter(this, rows, android.R.layout.simple_list_item_2,
                new String[]{"question", "answer"}, new int[]{android.R.id.text1, android.R.id.text2}));
    }
}
