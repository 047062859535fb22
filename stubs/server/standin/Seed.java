// Stand-in for the app's server: the data it starts from (characters, comics, packs, rights, settings).
package standin;

final class Seed {
    /** Images are named, not stored: each name is served as a solid-colour PNG under img/. */
    static final String JSON = """
    {
      "start_balance": 50,
      "version": "1.1.1",
      "users": [
        {"id": 1001, "udid": "seed-device", "email": "demo@example.com",
         "password": "e10adc3949ba59abbe56e057f20f883e", "balance": 200,
         "profile": {"nickname": "Demo", "gender": 1, "age": 25}}
      ],
      "anchors": [
        {"id": 101, "nickname": "Aria", "sex": 2, "mood": "A cheerful librarian who loves old maps.",
         "tags": ["Gentle", "Books"], "chat_price": 1, "call_price": 20, "followers": 12,
         "is_hot": true, "is_new": false, "is_nsfw": false,
         "scenarios": [{"index": 1, "name": "Library", "content": "Aria waves at you from behind a stack of atlases.", "token": 0},
                       {"index": 2, "name": "Rooftop", "content": "Aria shows you the city lights from the rooftop.", "token": 10}],
         "medias": [{"id": 1011, "token": 0}, {"id": 1012, "token": 5}, {"id": 1013, "token": 8}],
         "comments": [{"rating": "5", "content": "Lovely to talk to."}, {"rating": "4", "content": "Knows every map."}]},
        {"id": 102, "nickname": "Kai", "sex": 1, "mood": "A calm sailor with stories from every port.",
         "tags": ["Adventure", "Sea"], "chat_price": 2, "call_price": 30, "followers": 40,
         "is_hot": true, "is_new": true, "is_nsfw": false,
         "scenarios": [{"index": 1, "name": "Harbour", "content": "Kai ties the boat and grins at you.", "token": 0},
                       {"index": 2, "name": "Storm", "content": "Kai grips the wheel as the storm hits.", "token": 15}],
         "medias": [{"id": 1021, "token": 6}, {"id": 1022, "token": 6}],
         "comments": [{"rating": "3", "content": "Good stories."}]},
        {"id": 103, "nickname": "Mira", "sex": 2, "mood": "A night-shift nurse with a dry wit.",
         "tags": ["Caring", "Night"], "chat_price": 0, "call_price": 10, "followers": 5,
         "is_hot": false, "is_new": true, "is_nsfw": true,
         "scenarios": [{"index": 1, "name": "Ward", "content": "Mira hands you a cup of tea at 3 am.", "token": 0}],
         "medias": [{"id": 1031, "token": 0}, {"id": 1032, "token": 12}, {"id": 1033, "token": 80}],
         "comments": []},
        {"id": 104, "nickname": "Leo", "sex": 1, "mood": "A street musician who never plays the same song twice.",
         "tags": ["Music", "City"], "chat_price": 1, "call_price": 20, "followers": 25,
         "is_hot": false, "is_new": false, "is_nsfw": false,
         "scenarios": [{"index": 1, "name": "Corner", "content": "Leo tunes his guitar and nods at you.", "token": 0},
                       {"index": 2, "name": "Stage", "content": "Leo pulls you on stage for a duet.", "token": 20}],
         "medias": [{"id": 1041, "token": 4}],
         "comments": [{"rating": "5", "content": "Great voice."}, {"rating": "5", "content": "Funny."}]}
      ],
      "comics": [
        {"code": "c0cc2aba", "name": "Paper Harbour", "author": "N. Ives", "desc": "A lighthouse keeper finds a map.",
         "unit_price": 5, "recommend": true,
         "chapters": [{"name": "Chapter 1", "pages": 3, "lock": 0}, {"name": "Chapter 2", "pages": 3, "lock": 0},
                      {"name": "Chapter 3", "pages": 3, "lock": 2}, {"name": "Chapter 4", "pages": 4, "lock": 1}]},
        {"code": "b71e09d4", "name": "Night Garden", "author": "R. Okoye", "desc": "Plants that only grow in moonlight.",
         "unit_price": 8, "recommend": false,
         "chapters": [{"name": "Chapter 1", "pages": 2, "lock": 0}, {"name": "Chapter 2", "pages": 3, "lock": 1},
                      {"name": "Chapter 3", "pages": 3, "lock": 1}]},
        {"code": "f3a95c10", "name": "Clockwork Fox", "author": "T. Lund", "desc": "A mechanical fox learns to lie.",
         "unit_price": 3, "recommend": true,
         "chapters": [{"name": "Chapter 1", "pages": 3, "lock": 0}, {"name": "Chapter 2", "pages": 2, "lock": 2}]}
      ],
      "tokens": [
        {"gid": 2, "name": "Google Play", "items": [
          {"id": 1, "code": "free_daily", "name": "Daily gift", "price": "0.00", "token_amount": 10, "original_token_amount": 10, "type": 1},
          {"id": 2, "code": "com.chat.susan.app.1", "name": "100 coins", "price": "0.99", "token_amount": 100, "original_token_amount": 100, "type": 1},
          {"id": 3, "code": "com.chat.susan.app.2", "name": "550 coins", "price": "4.99", "token_amount": 550, "original_token_amount": 500, "type": 1},
          {"id": 4, "code": "com.chat.susan.app.3", "name": "1200 coins", "price": "9.99", "token_amount": 1200, "original_token_amount": 1000, "type": 3}]},
        {"gid": 3, "name": "Card", "items": [
          {"id": 11, "code": "card_100", "name": "100 coins", "price": "0.99", "token_amount": 100, "original_token_amount": 100, "type": 1},
          {"id": 12, "code": "card_550", "name": "550 coins", "price": "4.99", "token_amount": 550, "original_token_amount": 550, "type": 1},
          {"id": 13, "code": "card_1200", "name": "1200 coins", "price": "9.99", "token_amount": 1200, "original_token_amount": 1200, "type": 1},
          {"id": 14, "code": "card_2500", "name": "2500 coins", "price": "19.99", "token_amount": 2500, "original_token_amount": 2500, "type": 1},
          {"id": 15, "code": "card_5200", "name": "5200 coins", "price": "39.99", "token_amount": 5200, "original_token_amount": 5200, "type": 1},
          {"id": 16, "code": "card_11000", "name": "11000 coins", "price": "79.99", "token_amount": 11000, "original_token_amount": 11000, "type": 1},
          {"id": 17, "code": "card_24000", "name": "24000 coins", "price": "99.99", "token_amount": 24000, "original_token_amount": 24000, "type": 1}]}
      ],
      "rights": [
        {"code": "back_token", "days": 3, "price": "1.99", "token_code": "com.chat.susan.app.4", "token_amount": 400, "original_token_amount": 200},
        {"code": "back_draw_token", "days": 3, "price": "0.00", "token_code": "", "token_amount": 30, "original_token_amount": 30},
        {"code": "first_token", "days": 7, "price": "0.99", "token_code": "com.chat.susan.app.5", "token_amount": 300, "original_token_amount": 100},
        {"code": "vip_token", "days": 3650, "vip_days": 30, "price": "9.99", "token_code": "com.chat.susan.app.6", "token_amount": 600, "original_token_amount": 600}
      ],
      "checkins": [{"amount_normal": 5, "amount_vip": 10}, {"amount_normal": 5, "amount_vip": 10}, {"amount_normal": 10, "amount_vip": 20},
                   {"amount_normal": 10, "amount_vip": 20}, {"amount_normal": 15, "amount_vip": 30}, {"amount_normal": 15, "amount_vip": 30},
                   {"amount_normal": 30, "amount_vip": 60}],
      "ini": {"message_price": 1, "agora_app_id": "", "feedback": true, "chat_gift": false, "search_on": true,
              "ad": {"enabled": true, "max_count": 5, "interval_minute": 3, "max_token": 20, "min_token": 5}},
      "ad_ini": {"ad": {"enabled": true, "interval_minute": 3, "max_count": 10, "position": [1, 2]},
                 "ad_free": {"enabled": true, "interval_minute": 30, "max_count": 3, "position": [1]}},
      "banners": [{"pid": 1, "link": {"type": 1, "user_id": 101}}, {"pid": 1, "link": {"type": 2, "url": "page/event"}},
                  {"pid": 2, "link": {"type": 2, "url": "page/store"}}, {"pid": 1, "link": {"type": 3}}]
    }
    """;
}
