package com.weldemex.zhixiang.core.util;

import com.weldemex.zhixiang.commonlib.utils.FileIOUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 字幕
 * 
 */
public class SRTUtils {

	/**
	 * Parses and formats a cue time: hours, minutes, seconds and, after the comma, milliseconds.
	 */
	public static final SimpleDateFormat TIME_FORMAT_HMS = new SimpleDateFormat("HH:mm:ss,SSS");

	/**
	 * Writes a copy of originalSRT with every cue timing shifted by delayTime milliseconds. A
	 * negative value moves cues earlier. Any existing output is deleted first. Exceptions are
	 * printed and swallowed, which can leave the output partly written.
	 */
	public static void delay(File originalSRT, File delaySRT, long delayTime){
        BufferedWriter writer   = null;
        BufferedReader reader   = null;
        FileReader fileReader   = null;
        try {
            if (delaySRT.exists()){
                delaySRT.delete();
            }
			FileIOUtils.createOrExistsFile(delaySRT);
            writer = new BufferedWriter(new FileWriter(delaySRT));
            fileReader = new FileReader(originalSRT);

            reader = new BufferedReader(fileReader);
            boolean nextIsTimeLine=false; //true表示下一行是时间行
            String line = reader.readLine();
            int index=1;
            while (line!=null){
                if ( nextIsTimeLine || line.contains(" --> ") ){
                    line = shiftSubtitle( line , delayTime);
                    nextIsTimeLine=false;
                }
                writer.write(line);
                writer.newLine();
                writer.flush();
                System.out.println(line);
                // A line equal to the next expected cue number, starting at 1, marks the following
                // line as a timing line. The counter only advances on a match, so after a gap in
                // the numbering, or behind a byte-order mark, the " --> " above finds the timing
                // lines.
                if ( (""+index).equals( line) ){
                    index++;
                    nextIsTimeLine=true;
                }
                line = reader.readLine();
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            try {
                if (reader != null){
                    reader.close();
                }
                if (writer !=null){
                    writer.close();
                }
                if (fileReader!=null){
                    fileReader.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    /*  "00:00:17,560 --> 00:00:17,800"    */

    /**
     * 将字符串型时间格式"00:00:17,560 --> 00:00:17,800"，分割为
     * 起始时间"00:00:17,560"
     * 结束时间"00:00:17,800"
     * 并按照毫秒来增减起始和结束时间
     */
    private static String shiftSubtitle(String s , long timeDelay){
        // Expects "HH:mm:ss,SSS --> HH:mm:ss,SSS". Without " --> ", indexing throws, and delay()
        // catches it; a time without its comma and milliseconds fails to parse.
        String[] times = s.split(" --> ");
        String startTime = times[0];
        String endTime   = times[1];

        String sNewTime="";
        try {
            Date start   = TIME_FORMAT_HMS.parse(startTime);
            Date end     = TIME_FORMAT_HMS.parse(endTime);

            // The delay is added to the times with their milliseconds, which carry into the
            // seconds: with a delay of 500, "00:00:17,560 --> 00:00:17,800" becomes
            // "00:00:18,060 --> 00:00:18,300".
            Date newStart = getTimeValueSSS(start, timeDelay);
            Date newEnd   = getTimeValueSSS(end, timeDelay);

            sNewTime  = String.format("%s --> %s", TIME_FORMAT_HMS.format(newStart), TIME_FORMAT_HMS.format(newEnd));
            System.out.println( sNewTime );
            return sNewTime;
        } catch (ParseException e) {
            e.printStackTrace();
            // On a parse failure this returns an empty string, so the timing line is written
            // blank.
            return sNewTime;
        }
    }

    /**
     * Adds the value as milliseconds.
     */
    private static Date getTimeValueSSS(Date date, long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);  //设置起时间
        calendar.setTimeInMillis(calendar.getTimeInMillis() + millis);
        return calendar.getTime();

    }
}
