/*
 * Turns a test paper's question types into parallel arrays of fragment class names and tab titles.
 * The source is either the description's type sequence or the keys of a type-to-questions map. It
 * also builds a few strings: a stem with its outer p tags stripped, and external-storage paths for
 * subtitle and face files. Every method is static and keeps no state. For one source, index i of
 * the fragment array and index i of the title array refer to the same type, because both methods
 * walk the source in the same order.
 */
package com.weldemex.zhixiang.core.ui.study.tasks.testpaper.helper;

import android.os.Environment;
import android.text.TextUtils;

import com.weldemex.zhixiang.core.bean.study.tasks.testpaper.QuestionItem;
import com.weldemex.zhixiang.core.bean.study.tasks.testpaper.QuestionType;
import com.weldemex.zhixiang.core.bean.study.tasks.testpaper.TestpaperDescription;
import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 试卷Helper
 */
public class TestpaperFragmentHelper {

    /**
     * Maps one type to its fragment name. A type without a case here gives the empty string.
     */
    public static String getFragmentNameMapperQuestionType(QuestionType questionType) {
        switch (questionType) {
            case choice : {
                return "ChoiceFragment";
            }
            case single_choice : {
                return "SingleChoiceFragment";
            }
            case essay : {
                return "EssayFragment";
            }
            case uncertain_choice : {
                return "UncertainChoiceFragment";
            }
            case fill : {
                return "FillFragment";
            }
            case determine : {
                return "DetermineFragment";
            }
            case material : {
                return "MaterialFragment";
            }
        }

        return "";
    }

    /**
     * Returns an empty array when metas is null. The testpaper argument itself must not be null,
     * and question_type_seq must be set whenever metas is.
     */
    public static String[] getTestpaperFragments(TestpaperDescription testpaper) {
        if (testpaper.metas == null) {
            return new String[]{};
        }

        ArrayList<QuestionType> typeSequence = testpaper.metas.question_type_seq;
        String[] fragments = new String[typeSequence.size()];
        // A type with no case below leaves its slot null rather than empty.
        for (int i = 0; i < fragments.length; i++) {
            switch (typeSequence.get(i)) {
                case choice : {
                    fragments[i] = "ChoiceFragment";
                    break;
                }
                case single_choice : {
                    fragments[i] = "SingleChoiceFragment";
                    break;
                }
                case essay : {
                    fragments[i] = "EssayFragment";
                    break;
                }
                case uncertain_choice : {
                    fragments[i] = "UncertainChoiceFragment";
                    break;
                }
                case fill : {
                    fragments[i] = "FillFragment";
                    break;
                }
                case determine : {
                    fragments[i] = "DetermineFragment";
                    break;
                }
                case material : {
                    fragments[i] = "MaterialFragment";
                    break;
                }
            }
        }
        return fragments;
    }

    /**
     * Iterates in the map's own order, which for Gson's LinkedTreeMap is insertion order. The
     * result therefore follows the order in which types were added.
     */
    public static String[] getTestpaperFragments(LinkedTreeMap<QuestionType, List<QuestionItem>> questionsByType) {
        if (questionsByType.size() == 0) {
            return new String[] {};
        }

        String[] fragments = new String[questionsByType.size()];
        int i = 0;
        for (Map.Entry<QuestionType, List<QuestionItem>> entry : questionsByType.entrySet()) {
            switch (entry.getKey()) {
                case choice : {
                    fragments[i] = "ChoiceFragment";
                    break;
                }
                case single_choice : {
                    fragments[i] = "SingleChoiceFragment";
                    break;
                }
                case essay : {
                    fragments[i] = "EssayFragment";
                    break;
                }
                case uncertain_choice : {
                    fragments[i] = "UncertainChoiceFragment";
                    break;
                }
                case fill : {
                    fragments[i] = "FillFragment";
                    break;
                }
                case determine : {
                    fragments[i] = "DetermineFragment";
                    break;
                }
                case material : {
                    fragments[i] = "MaterialFragment";
                    break;
                }
            }

            // The index advances for every entry, so an unmatched type leaves a null slot while
            // later names stay aligned with their types.
            i++;
        }
        return fragments;
    }

    /**
     * Here a null testpaper is also accepted and yields an empty array.
     */
    public static String[] getTestpaperTypeTitles(TestpaperDescription testpaper) {
        if (testpaper == null || testpaper.metas == null) {
            return new String[]{};
        }

        ArrayList<QuestionType> typeSequence = testpaper.metas.question_type_seq;
        String[] titles = new String[testpaper.metas.question_type_seq.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = typeSequence.get(i).title();
        }
        return titles;
    }

    /**
     * Gives titles in the same entry order as the map overload of getTestpaperFragments, so the
     * two arrays line up.
     */
    public static String[] getTestpaperTypeTitles(LinkedTreeMap<QuestionType, List<QuestionItem>> questionsByType) {
        if (questionsByType.size() == 0) {
            return new String[] {};
        }

        String[] titles = new String[questionsByType.size()];
        int i = 0;
        for (Map.Entry<QuestionType, List<QuestionItem>> entry : questionsByType.entrySet()) {
            titles[i] = entry.getKey().title();
            i++;
        }
        return titles;
    }

    /**
     * Strips the outermost p pair. The greedy group spans from the first <p> to the last </p>, so
     * "<p>a</p><p>b</p>" becomes "a</p><p>b". Text without such a pair comes back unchanged, and
     * null or empty input gives "".
     */
    public static String removePTag(String htmlText) {
        if (TextUtils.isEmpty(htmlText)) {
            return "";
        }

        Pattern pattern = Pattern.compile("<p>([\\s\\S]*)</p>", Pattern.DOTALL);
        Matcher matcher = pattern.matcher(htmlText);
        // The matcher keeps scanning the original input, not the reassigned string. Because the
        // greedy match ends at the last </p>, no second match exists and the loop body runs at
        // most once.
        while (matcher.find()) {
            htmlText = matcher.group(1);
        }

        return htmlText;
    }

    /**
     * Example: schoolUrl "s", courseId "1", taskId "2", md5file "abc" gives <external
     * storage>/weldemex/subtitle/s/1/2/abc.srt. The arguments are inserted verbatim, so any slashes
     * in them add directory levels.
     */
    public static String getSubtitleFileName(String schoolUrl, String courseId, String taskId, String md5file) {
        String format = "%s/%s/%s/%s/%s";
        return String.format(format, Environment.getExternalStorageDirectory()+"/weldemex/subtitle", schoolUrl, courseId, taskId, md5file + ".srt");
    }

    /**
     * Example: schoolUrl "s", filename "f.jpg" gives <external storage>/weldemex/face/s/f.jpg.
     */
    public static String getFaceImagePath(String schoolUrl, String filename) {
        String format = "%s/%s/%s";
        return String.format(format, Environment.getExternalStorageDirectory()+"/weldemex/face", schoolUrl, filename);
    }

}
