/*
 * Converts between recorded note lists and database rows, where all rows of one recording share
 * its name. Each call opens a new DatabaseHandler on the activity held in GameResources.
 */
package tr.com.aldato.alper.professionalharp.db;

import java.util.ArrayList;

import tr.com.aldato.alper.professionalharp.GameResources;
import tr.com.aldato.alper.professionalharp.recorder.NotaDomain;

public class DBProcesses {


		
        /**
         * Writes one row per note, each with the given name and list index 0; the normal flag is
         * stored as 1 for true and 2 for false, e.g. a non-normal note becomes normal 2.
         */
        public static void record(String name,ArrayList<NotaDomain> notas){
            DatabaseHandler db = new DatabaseHandler(GameResources.activity);

            ArrayList<MusicDomain> musicDomains = new ArrayList<MusicDomain>();
            for(NotaDomain nota : notas){
                int normal = nota.isNormal() ? 1 : 2;
                musicDomains.add(new MusicDomain(name, 0, nota.getNota(), normal, nota.getTime()));
            }
            db.addMusic(musicDomains);
        }
        /**
         * Rebuilds notes in the order the query returns rows. Only a stored 1 becomes normal, so 2
         * or any other value reads as false. An unknown name gives an empty list.
         */
        public static ArrayList<NotaDomain> getMusic(String fileName){
            DatabaseHandler db = new DatabaseHandler(GameResources.activity);
            ArrayList<MusicDomain> arrayList = db.getMusic(fileName);
            ArrayList<NotaDomain> notaList = new ArrayList<NotaDomain>();
            for(MusicDomain scan : arrayList){
                NotaDomain nota = new NotaDomain();
                if(scan.getNormal() == 1)nota.setNormal(true); else nota.setNormal(false);
                nota.setNota(scan.getNote());
                nota.setTime(scan.getTime());
                notaList.add(nota);
            }
            return notaList;
        }
        public static ArrayList<String> getMusicNamesList(){
            DatabaseHandler db = new DatabaseHandler(GameResources.activity);
            return db.getNamesOfMusics();
        }

        public static void deleteMusic(String fileName){
            DatabaseHandler db = new DatabaseHandler(GameResources.activity);
            db.deleteMusic(fileName);
        }
}
