/*
 * Reads packed, localized strings from a binary resource fetched through GTantra.getFileByteData.
 * One overload returns a single string by id; the other appends every string of a language to a
 * caller's Vector. Both walk the same little-endian layout: language count, string count, code
 * lengths and codes, one eight-byte offset per language, a two-byte length table per language,
 * then the string data. readString decodes that data two bytes per character, using the
 * textReaderBuffer and tmpData fields that each loadText call allocates first and clears at the
 * end.
 */
package com.garlevel.localization;

import com.garlevel.gtantra.GTantra;
import com.garlevel.ultimateshooter.CracklesMidlet;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.InputStream;
import java.util.Vector;

public class LoadText
{
	private StringBuffer textReaderBuffer;
    /**
     * This field is static, so the latest loadText call on any instance sets it for all. The code
     * makes it true for every non-zero languageid without looking at the text itself.
     */
    private static boolean isRTLText = false;
    byte[ ] tmpData;

    /**
     * A flag indicating whether or not there is text that should be treated as Right-To-Left
     * (RTL) such as Hebrew or Arabic.  Most Latin-based scripts are not RTL.
     */
    public static boolean isIsRTLText() {
      return(isRTLText);
    }

    /**
     * Returns "Error while loading text" when anything throws. This includes a textId that is
     * negative or not below the stored string count, because either one indexes tmpBytes out of
     * range.
     */
    public String loadText(String filename, int textId, int languageid)
    {
    	
        String string = "Error while loading text";
        
        try {
        	
        	
        	if (languageid==0) {
        		isRTLText = false;
        	}else{
        		isRTLText = true;
        	}
        	InputStream is =  new ByteArrayInputStream( GTantra.getFileByteData(filename, CracklesMidlet.getInstance()));
            DataInputStream dis = new DataInputStream (is);
            tmpData = new byte[ 2];
            textReaderBuffer = new StringBuffer ();
            string = "Error while loading text";
            byte totalLanguagesPacked = (byte) read(dis, 1);
            short totalTextIds = (short) read(dis, 2);
            
            if((totalLanguagesPacked == 0) || (totalTextIds == 0)) throw new Exception("no languages or text id's are present in the file");
            
            // Read the iso codes for the languages.
            int i;
            byte[] repData = new byte[ totalLanguagesPacked];
            String[] langRepresentations = new String[ totalLanguagesPacked];
            for (i=0;i<totalLanguagesPacked;++i) {
            	repData[ i] = (byte) read(dis, 1);
            }
            for (i=0;i<totalLanguagesPacked;++i) {
            	// Decoding the codes moves the stream forward to the offset table that follows
            	// them.
            	langRepresentations[ i] = readString(dis, 0xFF&repData[ i]);
            }
        	
            byte langIndex = (byte) languageid;
            long[ ] languageOffsets = new long [ totalLanguagesPacked];
            
            for (i=0;i<totalLanguagesPacked;++i) {
            	// Each offset is the number of bytes in the string-data area to skip before that
            	// language's first string.
            	languageOffsets[ i] = read(dis);
            }
            
            // The length table holds one block of totalTextIds two-byte entries per language, so
            // the blocks of earlier languages are skipped; for example, 105 ids and language 2
            // skip 420 bytes.
            if (langIndex!=0) {
                dis.skip(((totalTextIds)*2)*langIndex);
            }
            
            short[ ] tmpBytes = new short[ totalTextIds];

            for(i=0; i<totalTextIds;++i)
            {
                tmpBytes[ i] = (short) read(dis, 2);
                            
            }

            // This equals (languages - langIndex - 1) * ids * 2, the blocks after the chosen one.
            // With 3 languages, 105 ids and language 1 it is 630 - 210 - 210 = 210 bytes; for the
            // last language it is 0.
            int bytesToSkip = totalTextIds * totalLanguagesPacked * 2 - langIndex * totalTextIds * 2 - totalTextIds * 2;
            if (bytesToSkip>0) {
                dis.skip(bytesToSkip);
            }

            if (languageOffsets[langIndex] > 0) {
            	dis.skip(languageOffsets[langIndex]);
            }
            
            // Skipping the byte length of each earlier string leaves the stream at the start of
            // string textId.
            for(i=0;i<textId; ++i)
            {
                dis.skip(tmpBytes[ i]);
            }
            // The 0xFFFF mask turns the signed short back into an unsigned length, so lengths
            // above 32767 do not become negative.
            string = readString (dis,  0xFFFF&tmpBytes[ textId]);

            try {
                dis.close();
      			is.close();
      		} catch (Exception e) {
      		}
            
            textReaderBuffer = null;
            tmpData = null;

            return string;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return string;
    }


    /**
     * Fills text with string i at position i when it starts empty. If a read fails, the strings
     * already added stay in the Vector and the exception is only printed.
     */
    public void loadText(Vector text , String filename, int languageid) {
        try {
        	
        	
        	if (languageid==0) {
        		isRTLText = false;
        	}else{
        		isRTLText = true;
        	}

        	
            InputStream is =  new ByteArrayInputStream( GTantra.getFileByteData(filename, CracklesMidlet.getInstance()));
            DataInputStream dis = new DataInputStream (is);
            tmpData = new byte[ 2];
            textReaderBuffer = new StringBuffer ();

            int i;
            
            byte totalLanguagesPacked = (byte) read(dis, 1);
            short totalTextIds = (short) read(dis, 2);
            
            if((totalLanguagesPacked == 0) || (totalTextIds == 0)) throw new Exception("no languages or text id's are present in the file");
            
            byte[] repData = new byte[ totalLanguagesPacked];
            String[] langRepresentations = new String[ totalLanguagesPacked];
            for (i=0;i<totalLanguagesPacked;++i) {
            	repData[ i] = (byte) read(dis, 1);
            }
            for (i=0;i<totalLanguagesPacked;++i) {
            	langRepresentations[ i] = readString(dis, 0xFF&repData[ i]);
            }
        	
            
            byte langIndex = (byte) languageid;
            long[ ] languageOffsets = new long [ totalLanguagesPacked];
            
            for (i=0;i<totalLanguagesPacked;++i) {
            	languageOffsets[ i] = read(dis);
            }
            
            if (langIndex!=0) {
                dis.skip(((totalTextIds)*2)*langIndex);
            }
            
            short[ ] tmpBytes = new short[ totalTextIds];

            for(i=0; i<totalTextIds;++i)
            {
                tmpBytes[ i] = (short) read(dis, 2);
                            
            }

            int bytesToSkip = totalTextIds * totalLanguagesPacked * 2 - langIndex * totalTextIds * 2 - totalTextIds * 2;
            if (bytesToSkip>0) {
                dis.skip(bytesToSkip);
            }

            if (languageOffsets[langIndex]>0) {
                dis.skip(languageOffsets[langIndex]);
            }
            
            for(i=0;i<totalTextIds; ++i)
            {
                text.addElement(readString (dis,  0xFFFF&tmpBytes[ i]));
            }

            is.close();
            dis.close();
            
            textReaderBuffer = null;
            tmpData = null;

        }catch (Exception e){
            e.printStackTrace();
        }

    }

   /**
    * Searches case-insensitively and returns the first matching index. It returns -1 for a null or
    * empty language or when nothing matches.
    */
   private int getLanguageIndex(String[] langArray, String language) {
       if (language==null || language.length()==0) {
           return -1;
       }

	   for (int i=0;i<langArray.length;i++) {
           if (language.toLowerCase ().equals (langArray[i].toLowerCase ())) {
               return i;
           }
       }
       return -1;
   }
    /**
     * Decodes strSize bytes as little-endian two-byte characters into the shared buffer, which is
     * emptied first; for example, bytes 0x41 0x00 give 'A'. An odd strSize reads one byte extra,
     * because each step consumes two.
     */
    private String readString(DataInputStream dis, int strSize) throws Exception {

        if (textReaderBuffer.length() > 0) {
            textReaderBuffer.delete(0, textReaderBuffer.length());
        }

        for (int j = 0; j < strSize; j += 2) {
            dis.read (tmpData);

            textReaderBuffer.append((char) ( ( (tmpData[1] & 0xFF) << 8) + (tmpData[0] & 0xFF)));
        }

        return textReaderBuffer.toString();

    }

   /**
    * Does the same first-match search without the null guard, so a null value or a null array
    * element throws NullPointerException.
    */
   public int getItemIndex(String[] items, String value)
   {
       for(int i = 0; i < items.length; i++)
       {
           if(items[i].toLowerCase ().equals (value.toLowerCase ()))
           {
               return i;
           }
       }
       return -1;
   }

   /**
    * Combines size bytes, low byte first, into an unsigned value; for example, bytes 0x69 0x00
    * give 105.
    */
   private int read(InputStream is, int size) throws Exception {
       int i=0;
       int num=0;
       while (i<size) {
           num += (0xFF&is.read()) << (i*8);
           i++;
       }
       return num;
   }

   /**
    * This eight-byte form reads the per-language offsets, again combining bytes low byte first.
    */
   private long read(InputStream is) throws Exception {
       int i=0;
       long num=0;
       while (i<8) {
           num += (0xFF&is.read()) << (i*8);
           i++;
       }
       return num;
   }

}
