package talvarel;

import java.util.ArrayList;
import java.util.Iterator;

import oracle.kv.Direction;
import oracle.kv.KVStore;
import oracle.kv.KVStoreConfig;
import oracle.kv.KVStoreFactory;
import oracle.kv.Key;
import oracle.kv.KeyValueVersion;
import oracle.kv.Value;
import oracle.kv.ValueVersion;

/**
 * Voici ma premiere classe de test en noSQL avec la base de donnees Oracle NoSQL Database
 */
public class TalvaRel 
{
      /**
       * Plain record whose text form is stored as a value. Only nom, prenom and domicile end up in
       * the value; numero is used only as the key.
       */
      public static class t_auteur     // basiquement, je definis ici une structure de classe JAVA      
    {
        String nom, prenom, domicile, numero ;  
        void t_auteur()
        {
        }
        /**
         * Fields are joined with " / " and the text ends with a trailing separator, e.g. "Momo /
         * Roland / Toulouse / ". numero is left out, and a field that was never set prints as
         * "null".
         */
        @Override public String toString() 
        {
            String chaine ;
            
            chaine= nom  +  " / " + prenom  +  " / " + domicile + " / " ;

            return(chaine) ;
        }
        
    }
      
    /**
     * Writes simple keys, then two-part keys, reads them back one by one and with a prefix scan,
     * and closes the store last.
     */
    public static void main(String[] args) 
    {
 
        String storeName = "kvstore" ;          // ici, mon magasin de stockage de donnees. 
        String hostName = "localhost" ;         // Mon noeud est en local. 
        String hostPort = "5000" ;              // J'ai pris le port 5000 dans mon cas 
        
        String keyString = "Hello" ;            // Ma premiere cle 
        String valueString = "Big Data World!" ; // Voici ma premiere valeur. 
                
        // Helper hosts are given as "host:port", here "localhost:5000".
        KVStoreConfig la_configuration = new KVStoreConfig(storeName, new String[]{hostName + ":" + hostPort});
        // A store named "kvstore" must already be running and reachable at this address, or no
        // handle is returned.
        KVStore store = KVStoreFactory.getStore(la_configuration);
        
        Key une_cle = Key.createKey(keyString) ;
        Value une_valeur = Value.createValue(valueString.getBytes()) ; 

        store.put(une_cle, une_valeur) ;
        
        // Code pour lire la valeur stockee a present sur keyString

        Key une_cle_de_lecture = Key.createKey(keyString) ;
        // get returns null when the key has no value, so this read relies on the put just above
        // having succeeded.
        ValueVersion valueVersion = store.get(une_cle_de_lecture) ;

        Value une_valeur_lue = valueVersion.getValue() ;
        byte[] tableau  ;        // definition d'un tableau de byte (octets)
        tableau = une_valeur_lue.getValue() ;   // je recupere la valeur lue
        String chaine_recuperee = new String(tableau) ;

        // Prints "Hello :  Big Data World!".
        System.out.println(keyString + " :  " + chaine_recuperee) ;
        
        // deuxieme essai 
        
        String keyString1 = "85478" ;            // 85478 est un numero de personne. 

        String valueString1 = "Castafiore" ; // J'enregistre le nom de la Castafiore comme valeur de 85478

        Key une_cle1 = Key.createKey(keyString1) ;      // Meme chose qu'au dessus 
        Value une_valeur1 = Value.createValue(valueString1.getBytes()) ; 

        store.put(une_cle1, une_valeur1) ;
        
        // lecture de Castafiore ( enfin de la valeur stockee pour la cle 85478 ) 
        
        Key une_cle_de_lecture2 = Key.createKey(keyString1) ;
        ValueVersion valueVersion2 = store.get(une_cle_de_lecture2) ;

        Value une_valeur_lue2 = valueVersion2.getValue() ;
        byte[] tableau2  ;        // definition d'un tableau de byte (octets)
        tableau2 = une_valeur_lue2.getValue() ;   // je recupere la valeur lue
        String chaine_recuperee2 = new String(tableau2) ;

        System.out.println(keyString1 + " :  " + chaine_recuperee2) ;
        
        // ---------------------------------------------------------------------------------------------------------------------------------
        
        // et si j'enregiostrais une structure de classe java, soit par exemple une structure auteur ? 
        
        t_auteur un_auteur = new t_auteur() ;
        
        
        un_auteur.numero = "85478";
        un_auteur.nom = "Castafiore" ;
        un_auteur.prenom = "Emilie" ;
        un_auteur.domicile = "Paris" ;
        
        Key une_cle_personne = Key.createKey(un_auteur.numero) ;
        
        String une_personne_en_string = un_auteur.toString() ;
        // Values are raw bytes from getBytes(), which uses the platform default charset. Every
        // read decodes with new String(bytes), also the default charset, so "Fabière" only
        // round-trips while both sides run with the same charset.
        Value une_valeur_personne = Value.createValue(une_personne_en_string.getBytes()) ;
        
        // Key "85478" was already written above with just "Castafiore"; this put replaces that
        // value with "Castafiore / Emilie / Paris / ".
        store.put(une_cle_personne, une_valeur_personne) ;
        
        // ne pas oublier de donner d autres valeurs au noeud de stockage 
        
        un_auteur.numero = "3547" ;
        // The same object is reused, so all four fields are reassigned before each toString;
        // leaving one out would carry over the previous person's value.
        un_auteur.nom="Chambord" ;
        un_auteur.prenom = "Emilie" ;
        un_auteur.domicile = "Nice" ;
        
        une_cle_personne = Key.createKey(un_auteur.numero) ;
        une_personne_en_string = un_auteur.toString() ;
        une_valeur_personne = Value.createValue(une_personne_en_string.getBytes()) ;
       
        store.put(une_cle_personne, une_valeur_personne) ;
        
        
        un_auteur.numero = "542563" ;
        un_auteur.nom="Dupont" ;
        un_auteur.prenom = "Pierre" ;
        un_auteur.domicile = "Avignon" ;
        
        une_cle_personne = Key.createKey(un_auteur.numero) ;
        une_personne_en_string = un_auteur.toString() ;
        une_valeur_personne = Value.createValue(une_personne_en_string.getBytes()) ;
       
        store.put(une_cle_personne, une_valeur_personne) ;
        
        un_auteur.numero = "52136" ;
        un_auteur.nom="Fabière" ;
        un_auteur.prenom = "Sylvie" ;
        un_auteur.domicile = "Bordeaux" ;
        
        une_cle_personne = Key.createKey(un_auteur.numero) ;
        une_personne_en_string = un_auteur.toString() ;
        une_valeur_personne = Value.createValue(une_personne_en_string.getBytes()) ;
       
        store.put(une_cle_personne, une_valeur_personne) ;
        
        un_auteur.numero = "8547585" ;
        un_auteur.nom="Momo" ;
        un_auteur.prenom = "Roland" ;
        un_auteur.domicile = "Toulouse" ;
        
        une_cle_personne = Key.createKey(un_auteur.numero) ;
        une_personne_en_string = un_auteur.toString() ;
        une_valeur_personne = Value.createValue(une_personne_en_string.getBytes()) ;
       
        store.put(une_cle_personne, une_valeur_personne) ;
        
        un_auteur.numero = "78545" ;
        un_auteur.nom="Tintin" ;
        un_auteur.prenom = "Thierry" ;
        un_auteur.domicile = "Clermont" ;
        
        une_cle_personne = Key.createKey(un_auteur.numero) ;
        une_personne_en_string = un_auteur.toString() ;
        une_valeur_personne = Value.createValue(une_personne_en_string.getBytes()) ;
       
        store.put(une_cle_personne, une_valeur_personne) ;
        
        // Code pour lire la valeur stockee a present sur numero_recherche

        String numero_recherche = "8547585" ;
        
        Key une_cle_personne_a_recherche = Key.createKey(numero_recherche) ;
        ValueVersion valueVersionrecherche = store.get(une_cle_personne_a_recherche) ;

        // Reads the value written for "8547585" above, "Momo / Roland / Toulouse / ".
        Value une_valeur_lue_recherche = valueVersionrecherche.getValue() ;
        byte[] tableau_valeur_recherche  ;        // definition d'un tableau de byte (octets)
        tableau_valeur_recherche = une_valeur_lue_recherche.getValue() ;   // je recupere la valeur lue
        String chaine_recuperee_valeur = new String(tableau_valeur_recherche) ;

        System.out.println(numero_recherche + " :  " + chaine_recuperee_valeur) ;
        
        // -----------------------------------------------------------------------------------------------------------------
        // voyons a present comment manipuler une requete sur cles multiples 
        
         un_auteur = new t_auteur() ;
        
        // numero is not set on this fresh object; the value does not need it, because toString
        // never reads it.
        un_auteur.nom = "Momo" ;
        un_auteur.prenom = "Roland" ;
        un_auteur.domicile = "Toulouse" ;
        
        ArrayList<String> tableau_des_cles_de_recherche = new ArrayList<>(); // definition d'un tableau dynamique. 
        tableau_des_cles_de_recherche.clear() ;      // pourquoi stocke on le nom et le prenom et pas le numero ? Pour avoir une cle secondaire. 
        
        tableau_des_cles_de_recherche.add("Momo") ;            // premiere cle de reference
        tableau_des_cles_de_recherche.add("Roland") ;         // deuxieme cle de reference donc cle secondaire. 
        
        // Each list element becomes one component of the major key path, so ["Momo","Roland"] is
        // the path Momo/Roland. It does not collide with the one-part numeric keys written
        // earlier.
        Key myKey = Key.createKey(tableau_des_cles_de_recherche) ;  
        Value myValue = Value.createValue(un_auteur.toString().getBytes()) ;   
        store.put(myKey, myValue) ;
        
         // ne pas oublier de donner d autres valeurs au noeud de stockage 
        
        un_auteur = new t_auteur() ;
        
        un_auteur.nom = "Castafiore" ;
        un_auteur.prenom = "Emilie" ;
        un_auteur.domicile = "Paris" ;
        
        tableau_des_cles_de_recherche = new ArrayList<String>(); // definition d'un tableau dynamique. 
        tableau_des_cles_de_recherche.clear() ;      // pourquoi stocke on le nom et le prenom et pas le numero ? Pour avoir une cle secondaire. 
        
        tableau_des_cles_de_recherche.add("Castafiore") ;            // premiere cle de reference
        tableau_des_cles_de_recherche.add("Emilie") ;         // deuxieme cle de reference donc cle secondaire. 
        
        myKey = Key.createKey(tableau_des_cles_de_recherche) ;  
        myValue = Value.createValue(un_auteur.toString().getBytes()) ;   
        store.put(myKey, myValue) ;
        
         // ne pas oublier de donner d autres valeurs au noeud de stockage 
        
        un_auteur = new t_auteur() ;
        
        un_auteur.nom = "Chambord" ;
        un_auteur.prenom = "Emilie" ;
        un_auteur.domicile = "Nice" ;
        
        tableau_des_cles_de_recherche = new ArrayList<String>(); // definition d'un tableau dynamique. 
        tableau_des_cles_de_recherche.clear() ;      // pourquoi stocke on le nom et le prenom et pas le numero ? Pour avoir une cle secondaire. 
        
        tableau_des_cles_de_recherche.add("Chambord") ;            // premiere cle de reference
        tableau_des_cles_de_recherche.add("Emilie") ;         // deuxieme cle de reference donc cle secondaire. 
        
        myKey = Key.createKey(tableau_des_cles_de_recherche) ;  
        myValue = Value.createValue(un_auteur.toString().getBytes()) ;   
        store.put(myKey, myValue) ;
        
        
        // ne pas oublier de donner d autres valeurs au noeud de stockage 
        
        un_auteur = new t_auteur() ;
        
        un_auteur.nom = "Dupont" ;
        un_auteur.prenom = "Pierre" ;
        un_auteur.domicile = "Avignon" ;
        
        tableau_des_cles_de_recherche = new ArrayList<String>(); // definition d'un tableau dynamique. 
        tableau_des_cles_de_recherche.clear() ;      // pourquoi stocke on le nom et le prenom et pas le numero ? Pour avoir une cle secondaire. 
        
        tableau_des_cles_de_recherche.add("Dupont") ;            // premiere cle de reference
        tableau_des_cles_de_recherche.add("Pierre") ;         // deuxieme cle de reference donc cle secondaire. 
        
        myKey = Key.createKey(tableau_des_cles_de_recherche) ;  
        myValue = Value.createValue(un_auteur.toString().getBytes()) ;   
        store.put(myKey, myValue) ;
        
        un_auteur = new t_auteur() ;
        
        un_auteur.nom = "Fabière" ;
        un_auteur.prenom = "Sylvie" ;
        un_auteur.domicile = "Bordeaux" ;
        
        tableau_des_cles_de_recherche = new ArrayList<String>(); // definition d'un tableau dynamique. 
        tableau_des_cles_de_recherche.clear() ;      // pourquoi stocke on le nom et le prenom et pas le numero ? Pour avoir une cle secondaire. 
        
        tableau_des_cles_de_recherche.add("Fabière") ;            // premiere cle de reference
        tableau_des_cles_de_recherche.add("Sylvie") ;         // deuxieme cle de reference donc cle secondaire. 
        
        myKey = Key.createKey(tableau_des_cles_de_recherche) ;  
        myValue = Value.createValue(un_auteur.toString().getBytes()) ;   
        store.put(myKey, myValue) ;
        
         // ne pas oublier de donner d autres valeurs au noeud de stockage 
        
        un_auteur = new t_auteur() ;
        
        un_auteur.nom = "Momo" ;
        un_auteur.prenom = "Antoine" ;
        un_auteur.domicile = "Paris" ;
        
        tableau_des_cles_de_recherche = new ArrayList<String>(); // definition d'un tableau dynamique. 
        tableau_des_cles_de_recherche.clear() ;      // pourquoi stocke on le nom et le prenom et pas le numero ? Pour avoir une cle secondaire. 
        
        tableau_des_cles_de_recherche.add("Momo") ;            // premiere cle de reference
        tableau_des_cles_de_recherche.add("Antoine") ;         // deuxieme cle de reference donc cle secondaire. 
        
        myKey = Key.createKey(tableau_des_cles_de_recherche) ;  
        myValue = Value.createValue(un_auteur.toString().getBytes()) ;   
        // This shares the first component "Momo" with the Momo/Roland key, which is why the prefix
        // scan below finds two records.
        store.put(myKey, myValue) ;
        
        un_auteur = new t_auteur() ;
        
        un_auteur.nom = "Tintin" ;
        un_auteur.prenom = "Thierry" ;
        un_auteur.domicile = "Clermont" ;
        
        tableau_des_cles_de_recherche = new ArrayList<String>(); // definition d'un tableau dynamique. 
        tableau_des_cles_de_recherche.clear() ;      // pourquoi stocke on le nom et le prenom et pas le numero ? Pour avoir une cle secondaire. 
        
        tableau_des_cles_de_recherche.add("Tintin") ;            // premiere cle de reference
        tableau_des_cles_de_recherche.add("Thierry") ;         // deuxieme cle de reference donc cle secondaire. 
        
        myKey = Key.createKey(tableau_des_cles_de_recherche) ;  
        myValue = Value.createValue(un_auteur.toString().getBytes()) ;   
        store.put(myKey, myValue) ;
        
        
        // je donne les deux cles par ordre donc a partir de la cle primaire, j arrive a la cle secondaire. 
        
        tableau_des_cles_de_recherche.clear() ;
        // The list still holds "Tintin" and "Thierry" from the last record, so it is cleared
        // first; without that the key would have four components and match nothing.
        tableau_des_cles_de_recherche.add("Momo") ;
        tableau_des_cles_de_recherche.add("Roland") ;
        
        // The lookup must give the components in the same order as at write time;
        // ["Roland","Momo"] is a different key.
        Key cle_de_recherche = Key.createKey(tableau_des_cles_de_recherche) ;
        valueVersionrecherche = store.get(cle_de_recherche) ;
        Value v = valueVersionrecherche.getValue() ;
        byte[] tableau_de_byte = v.getValue() ;
        String valeur_recupere = new String(tableau_de_byte) ;
        System.out.println(valeur_recupere) ;
        
        
        // a present je veux lire toutes les valeurs stockees pour un nom 
        
        tableau_des_cles_de_recherche.clear() ;
        tableau_des_cles_de_recherche.add("Momo") ;
        Key myKey2 = Key.createKey(tableau_des_cles_de_recherche) ;
        
        // The prefix scan returns every stored key whose major path starts with "Momo", here
        // Momo/Roland and Momo/Antoine, but not single-part keys such as "8547585". The store only
        // supports UNORDERED for this call, so print order is not fixed. A batch size of 0 uses
        // the store default, and null range and depth mean the parent and all descendants.
        Iterator<KeyValueVersion> i = store.storeIterator(Direction.UNORDERED, 0, myKey2, null, null);
        while (i.hasNext()) 
        {
            
            Key k = i.next().getKey();
            valueVersionrecherche = store.get(k);
            v = valueVersionrecherche.getValue() ;
            tableau_de_byte = v.getValue() ;
            String valeur_recupere2 = new String(tableau_de_byte) ;
            // The key prints in path form, e.g. "/Momo/Roland".
            System.out.print("cle = " + k.toString());
            System.out.println(" valeur = " + valeur_recupere2) ;
        }   
       
    // Finir par la fermeture du magasin de stockage. 
        
 	store.close() ;
        
        
    }
}
